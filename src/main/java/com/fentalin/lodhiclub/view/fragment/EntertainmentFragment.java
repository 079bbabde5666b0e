/*
 * Shows one content page of text and pictures loaded from the server. onCreateView binds the
 * views, prepares the toolbar and slider, then either starts the request or, when offline, swaps
 * in the no-connection panel. jsonDrinkAndDine unescapes the answer, parses it into a
 * DrinkAndDineResponse and hands it to setData, which writes the text into a WebView and passes
 * the image list to setSliderImages. The images field is shared by setSliderImages and every
 * slide's click handler, which opens a slideshow dialog at the tapped picture. onDestroyView must
 * stop the slider before unbinding, since unbind sets the bound views to null.
 */
package com.fentalin.lodhiclub.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.android.material.snackbar.Snackbar;
import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.Utils.AppController;
import com.fentalin.lodhiclub.Utils.Singleton;
import com.fentalin.lodhiclub.interfaces.Iconstant;
import com.fentalin.lodhiclub.interfaces.OnBackPressedListener;
import com.fentalin.lodhiclub.model.drinkanddine.DrinkAndDineResponse;
import com.fentalin.lodhiclub.receiver.ConnectivityReceiverNew;
import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class EntertainmentFragment extends BaseFragment implements OnBackPressedListener, Iconstant {


    Context context;

    @BindView(R.id.slider_drink_and_dine)
    SliderLayout sliderDrinkAndDine;
    @BindView(R.id.drinkAndDineDescription)
    WebView drinkAndDineDescription;
    @BindView(R.id.drinkAndDineDataLayout)
    LinearLayout drinkAndDineDataLayout;
    @BindView(R.id.noIntenetConnectedLayout)
    LinearLayout noIntenetConnectedLayout;
    @BindView(R.id.noInternetImage)
    ImageView noInternetImage;
    @BindView(R.id.noDataText)
    TextView noDataText;
    /**
     * Set by ButterKnife.bind in onCreateView and released once in onDestroyView; a second unbind
     * throws IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.retryBtn)
    Button retryBtn;
    /**
     * Cleaned image URLs for the slider, replaced only when the server sends a non-empty list;
     * click handlers read this field at tap time.
     */
    public ArrayList<String> images;

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        this.context = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View resultView = inflater.inflate(R.layout.common_layout_normal, container, false);
        // Binding must happen before any annotated field is used below, because all of them are
        // null until this call.
        unbinder = ButterKnife.bind(this, resultView);
        title.setText("ENTERTAINMENT");
        setToolbar();
        // Clears slides left in the layout before new ones can be added from the response.
        setSliderProperty();
        // Starts empty so setSliderImages can test its size when the server returns no images.
        images = new ArrayList<String>();
        if (ConnectivityReceiverNew.isConnected()) {
            jsonDrinkAndDine(true);
        } else {
            showSnackAlert(sliderDrinkAndDine, getResources().getString(R.string.dialog_message_no_internet));
            drinkAndDineDataLayout.setVisibility(View.GONE);
            noIntenetConnectedLayout.setVisibility(View.VISIBLE);

        }

        return resultView;
    }

    private void setToolbar() {
        // Only a stored login value equal to "1" shows the logout control; any other value hides
        // it.
        if (Singleton.getinstance().getValue(getContext(), Singleton.Keys.MEMBERLOGINKEY.name()).equals("1")) {
            MainActivity.getInstance().logout.setVisibility(View.VISIBLE);
        } else {
            MainActivity.getInstance().logout.setVisibility(View.GONE);
        }
        MainActivity.getInstance().title.setVisibility(View.GONE);
        MainActivity.getInstance().notificationList.setVisibility(View.VISIBLE);
        MainActivity.getInstance().calender.setVisibility(View.GONE);
    }
    @Override
    public void onBackPressed() {
        Fragment frag = new HomeFragment1();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.container_main, frag).commit();
    }
    /**
     * The flag only decides whether the progress indicator is shown; both the success and error
     * callbacks hide it.
     */
    void jsonDrinkAndDine(boolean flag) {
        if (flag) {
            showProgress();
        }

        StringRequest strReq = new StringRequest("https://admin.example/web/entertainment.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // Entity-escaped text such as &quot; becomes a plain quote here, so the JSON can
                // be parsed, and trim drops surrounding whitespace.
                response = Html.fromHtml(response).toString().trim();

                DrinkAndDineResponse drinkAndDineResponse = parseOrNull(response, DrinkAndDineResponse.class);
                // An empty or unreadable body is taken as an answer without a status.
                setData(drinkAndDineResponse == null ? new DrinkAndDineResponse() : drinkAndDineResponse);

                // Hidden only after setData, so the indicator stays up while the page is filled.
                hideProgress();
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgress();
                // A page that was left before the answer came has no screen to show it on.
                if (isAdded()) {
                    showSnackAlert(sliderDrinkAndDine, getResources().getString(R.string.dialog_message_internet_err));
                }
            }
        });

        // Each attempt may take up to 5000 ms, with Volley's default retry count and backoff
        // multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide Volley queue; its callbacks arrive later on the main thread.
        AppController.getInstance().addToRequestQueue(strReq);
    }


    /**
     * Fills the page when the status is "true" in any case, otherwise switches to the no-data
     * panel.
     */
    private void setData(DrinkAndDineResponse drinkAndDineResponse) {
        Log.i("TAG", "DrinkAndDine: " + drinkAndDineResponse.getStatus());
        Log.i("TAG", "DrinkAndDine: " + drinkAndDineResponse.getImage());

        try {
            Log.e("mresponse", drinkAndDineResponse.toString());
            // Null data throws inside this try and is only logged, leaving the layout as it was.
            if ("true".equalsIgnoreCase(drinkAndDineResponse.getStatus())) {
                Spanned Html2Text = Html.fromHtml(drinkAndDineResponse.getData());
                // The parsed text is turned back into HTML and wrapped in a justified white body,
                // so it reads over the transparent background set below.
                String text = "<html><body style=text-align:justify;color:white;>" + Html.toHtml(Html2Text)+ "</body></html>";
                Log.i("TAG", "setData: " + Html2Text);
                drinkAndDineDescription.setBackgroundColor(Color.TRANSPARENT);
                drinkAndDineDescription.getSettings().setJavaScriptEnabled(true);
                // No base URL is given, so the markup loads with no origin of its own, encoded as
                // UTF-8.
                drinkAndDineDescription.loadDataWithBaseURL(null, text, "text/html; charset=utf-8", "UTF-8",null);
                // Slides are added after the text is loaded; a null image list throws here and
                // ends in the catch below.
                setSliderImages(drinkAndDineResponse.getImage());

            } else {
                // A status other than "true", or none, shows the no-data text and hides the image
                // and the retry button, so no retry is offered here.
                showSnackAlert(sliderDrinkAndDine, getResources().getString(R.string.dialog_message_internet_err));
                // This panel serves for both no connection and no data; the children shown decide
                // which message appears.
                noIntenetConnectedLayout.setVisibility(View.VISIBLE);
                drinkAndDineDataLayout.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                noInternetImage.setVisibility(View.GONE);
                retryBtn.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            Log.i("TAG", "drinkAndDineImage1111ee: " + e);
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run before unbind, which sets sliderDrinkAndDine to null.
        sliderDrinkAndDine.stopAutoCycle();
        unbinder.unbind();
    }

    private void showSnackAlert(View view, String message) {
        // The bar always attaches to the activity's content view and shows red with white text for
        // a short time.
        final Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        View contentLay = snackbar.getView();
        contentLay.setBackgroundColor(Color.RED);
        ((TextView) contentLay.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }


    /**
     * Retry puts a fresh instance in the container, so onCreateView checks connectivity again and
     * repeats the request.
     */
    @OnClick(R.id.retryBtn)
    public void onViewClicked() {

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container_main, new EntertainmentFragment()).commit();
    }

    /**
     * Example: an entry "img/a b.jpg" with its quotes becomes img/a%20b.jpg; an empty list leaves
     * images as it was and adds nothing new.
     */
    private void setSliderImages(List<String> sliderImageList) {

        if (sliderImageList.size() > 0) {

            // A new list is built, so slide handlers from this response see only these URLs.
            images = new ArrayList<>();

            Log.i("TAG", "setProductImages: " + sliderImageList.size());

            for (int i = 0; i < sliderImageList.size(); i++) {

                // strip quotes and backslashes, encode spaces for the URL
                String image = sliderImageList.get(i).replace("\"", "").replace("\\", "").replaceAll(" ", "%20");
                images.add(image);
            }
        }
        if (images.size()>0){
            for (int i = 0; i < images.size(); i++) {

                DefaultSliderView defaultSliderView = new DefaultSliderView(getContext());
                // The anonymous listener needs an effectively final copy of the loop index to know
                // which picture was tapped.
                final int finalI = i;
                defaultSliderView
                        .image(images.get(i))
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener()
                        {
                            @Override
                            public void onSliderClick(BaseSliderView slider) {
                                Log.d("TAG", "onSliderClick: hellooooo");
                                Bundle bundle = new Bundle();
                                // The whole list plus the tapped index lets the dialog open at
                                // that picture and page through the rest.
                                bundle.putStringArrayList("images", images);
                                bundle.putInt("position", finalI);
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                SlideshowDialogFragment newFragment = SlideshowDialogFragment.newInstance();
                                newFragment.setArguments(bundle);
                                newFragment.show(ft, "slideshow");
                            }

                        });
                defaultSliderView.bundle(new Bundle());
                // After unbind the field is null, and the slide is then dropped instead of added.
                if(sliderDrinkAndDine!=null){
                    sliderDrinkAndDine.addSlider(defaultSliderView);
                }


            }
        }
    }

    private void setSliderProperty() {
        // Called once per view creation, so slides from an earlier view never carry over.
        sliderDrinkAndDine.removeAllSliders();
        sliderDrinkAndDine.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderDrinkAndDine.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderDrinkAndDine.setCustomAnimation(new DescriptionAnimation());
        sliderDrinkAndDine.setDuration(4000);
    }
}
