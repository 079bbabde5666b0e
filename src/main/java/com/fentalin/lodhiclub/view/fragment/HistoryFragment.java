/*
 * Shows the club history page: when connected, it fetches one page over Volley, strips HTML
 * wrapping from the body, parses it into an EntertainmentResponse and, on a "true" status, renders
 * the text in a WebView and the image URLs in an auto-cycling slider. Without a connection, or
 * when the answer has no usable status, it hides the data layout and shows the no-internet or
 * no-data layout instead. The images list is filled by setData and read back by each slide's click
 * handler, which opens a slideshow dialog at that slide's index. The retry button and the back key
 * both leave by replacing this fragment in the main container.
 */
package com.fentalin.lodhiclub.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.Utils.AppController;
import com.fentalin.lodhiclub.Utils.Singleton;
import com.fentalin.lodhiclub.interfaces.OnBackPressedListener;
import com.fentalin.lodhiclub.model.entertainment.EntertainmentResponse;
import com.fentalin.lodhiclub.receiver.ConnectivityReceiverNew;
import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.base.BaseFragment;

import java.util.ArrayList;

public class HistoryFragment extends BaseFragment implements OnBackPressedListener {
    @BindView(R.id.noIntenetConnectedLayout)
    LinearLayout noIntenetConnectedLayout;
    @BindView(R.id.slider_history)
    SliderLayout sliderHistory;
    @BindView(R.id.historyDescription)
    WebView historyDescription;
    @BindView(R.id.historyDataLayout)
    LinearLayout historyDataLayout;
    Unbinder unbinder;
    @BindView(R.id.header_cover_image)
    TextView headerCoverImage;
    @BindView(R.id.noInternetImage)
    ImageView noInternetImage;
    @BindView(R.id.noDataText)
    TextView noDataText;
    @BindView(R.id.retryBtn)
    Button retryBtn;


    /**
     * Kept from onAttach so setData can read saved data through the Singleton store without being
     * passed a context.
     */
    Context context;
    /**
     * Cleaned slider URLs in display order; rebuilt by setData and handed whole to the slideshow
     * dialog when any slide is tapped, so it has to hold the same list the slider was built from.
     */
    ArrayList<String> images;

    public HistoryFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_history_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        setToolbar();
        // Created before any request is sent, because setData clears and refills it from inside
        // the response callback.
        images = new ArrayList<>();
        // Only a connected device sends the request; offline, the data layout is hidden and the
        // no-internet layout shown, and nothing tries again until the retry button rebuilds the
        // fragment.
        if (ConnectivityReceiverNew.isConnected()) {
            jsonHistory(true);
        } else {
            historyDataLayout.setVisibility(View.GONE);
            noIntenetConnectedLayout.setVisibility(View.VISIBLE);
        }

        return view;
    }

    //set toolbar
    private void setToolbar() {
        // Logout is shown only when the stored member-login flag is exactly "1"; the shared
        // activity toolbar also gets its title and calendar hidden and its notification list
        // shown.
        if (Singleton.getinstance().getValue(getContext(), Singleton.Keys.MEMBERLOGINKEY.name()).equals("1")) {
            MainActivity.getInstance().logout.setVisibility(View.VISIBLE);
        } else {
            MainActivity.getInstance().logout.setVisibility(View.GONE);
        }
        MainActivity.getInstance().title.setVisibility(View.GONE);
        MainActivity.getInstance().notificationList.setVisibility(View.VISIBLE);
        MainActivity.getInstance().calender.setVisibility(View.GONE);
    }

    /**
     * Back returns to AboutClubFragment by replacing the container content rather than popping the
     * back stack.
     */
    @Override
    public void onBackPressed() {
        AboutClubFragment fragment = new AboutClubFragment();
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_main, fragment).commit();
    }

    /**
     * The flag only decides whether the progress indicator is shown; the request is queued either
     * way, and both listeners hide the indicator again.
     */
    void jsonHistory(boolean isConnected) {
        if (isConnected)
            showProgress();
        String mUrl = "https://clubadmin.example/web/history_club.php";
        Log.d("abouturl", mUrl);
        StringRequest stringRequest = new StringRequest(mUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        hideProgress();
                        Log.e("res", s);
                        // Html.fromHtml turns the body into plain text first, so a JSON answer
                        // wrapped in markup or written with entities such as &quot; becomes
                        // parseable JSON; trim drops whitespace the conversion leaves at either
                        // end.
                        String plainText = Html.fromHtml(s).toString().trim();
                        Log.e("plain_text", plainText);
                        EntertainmentResponse historyResponse = parseOrNull(plainText, EntertainmentResponse.class);
                        // Status is the string "true", compared case-insensitively. An empty or
                        // unreadable body, or one without a status, shows the no-data state, unless
                        // the page was left before the answer came.
                        if (historyResponse != null && "true".equalsIgnoreCase(historyResponse.getStatus())) {
                            setData(historyResponse);
                        } else if (isAdded()) {
                            hideProgress();
                            noIntenetConnectedLayout.setVisibility(View.VISIBLE);
                            historyDataLayout.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetImage.setVisibility(View.GONE);
                            retryBtn.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        hideProgress();
                        // A page that was left before the answer came has no screen to show it on.
                        if (isAdded()) {
                            showSnackAlert(getActivity().findViewById(android.R.id.content), getResources().getString
                                    (R.string.dialog_message_internet_err));
                        }
                    }
                });
        // Each attempt times out after 5000 ms, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide request queue; Volley runs the listeners later on the main
        // thread.
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Any exception thrown while rendering the text or building the slider is caught and logged
     * below, so a malformed response leaves the page partly filled instead of crashing the app.
     */
    private void setData(EntertainmentResponse historyResponse) {
        Log.i("TAG", "DrinkAndDine: " + historyResponse.getStatus());
        Log.i("TAG", "DrinkAndDine: " + historyResponse.getImage());
        try {
            Log.e("mresponse", historyResponse.toString());
            if (historyResponse.getStatus().equalsIgnoreCase("true")) {
                // The data is round-tripped through Html.fromHtml and Html.toHtml, which keeps
                // only the markup Android's Spanned text can represent, then wrapped in a body
                // styled with justified white text.
                String mresponse = "<html><body style=text-align:justify;color:white>"
                        + Html.toHtml(Html.fromHtml(historyResponse.getData()))
                        + "</body></html>";
                // A transparent WebView background lets the layout behind show through the white
                // text.
                historyDescription.setBackgroundColor(Color.TRANSPARENT);
                historyDescription.getSettings().setJavaScriptEnabled(true);
                historyDescription.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                // Loaded with a null base URL and an explicit UTF-8 encoding for the string.
                historyDescription.loadDataWithBaseURL(null, mresponse, "text/html; charset=utf-8", "UTF-8", null);
                //Slider Image
                images.clear();
                // images was cleared just above, so a repeat call does not append to the slides of
                // an earlier response; each URL is then cleaned and added in the server's order.
                for (int i = 0; i < historyResponse.getImage().size(); i++) {
                    Log.i("TAG", "drinkAndDineImage1111: " + historyResponse.getImage().get(i));
                    // Each URL is trimmed, loses every double quote and backslash, and has spaces
                    // encoded, e.g. " \"gallery/old hall.jpg\" " becomes gallery/old%20hall.jpg.
                    String image = historyResponse.getImage().get(i).trim().replace("\"", "").replace("\\", "").replaceAll(" ", "%20");
                    images.add(image);
                }
                initSlider(getActivity(), sliderHistory, images);
            } else {
                //load preload data if any
                String mSavedData = Singleton.getinstance().getValue(context, Singleton.Keys.HISTORYADATA.name());
                if (TextUtils.isEmpty(mSavedData)) {
                    showSnackAlert(sliderHistory, getResources().getString
                            (R.string.dialog_message_internet_err));
                } else {
                    EntertainmentResponse mSavedJsonResponse = new Gson().fromJson(mSavedData, EntertainmentResponse.class);
                    setData(mSavedJsonResponse);
                }
            }
        } catch (Exception e) {
            Log.i("TAG", "drinkAndDineImage1111ee: " + e);
            e.printStackTrace();
        }
    }

    /**
     * Builds one slide per URL on the slider found in the activity by its id, each loading its
     * image scaled to fit.
     */
    public void initSlider(Activity activity, SliderLayout sliderLayout, ArrayList<String> list) {

        SliderLayout sliderLayout1 = getActivity().findViewById(R.id.slider_history);

        Log.i("TAG", "drinkAndDineImage1111222222: " + list.get(0));

        for (int i = 0; i < list.size(); i++) {
            Log.i("TAG", "initSlider: " + list.get(0));
            DefaultSliderView defaultSliderView = new DefaultSliderView(activity);
            defaultSliderView
                    .image(list.get(i)).setScaleType(BaseSliderView.ScaleType.Fit);
            // The index is copied into a final local so each anonymous listener keeps its own
            // slide position; tapping slide 2 opens the slideshow at position 2 with the full
            // images list.
            final int finalI = i;
            defaultSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {
                    Log.d("ContentValues", "onSliderClick: hellooooo");
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("images", images);
                    bundle.putInt("position", finalI);
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    SlideshowDialogFragment newFragment = SlideshowDialogFragment.newInstance();
                    newFragment.setArguments(bundle);
                    newFragment.show(ft, "slideshow");
                }
            });
            // Each slide also carries its own URL under the "extra" key.
            defaultSliderView.bundle(new Bundle());
            defaultSliderView.getBundle().putString("extra", list.get(i));
            sliderLayout1.addSlider(defaultSliderView);
        }
        // Center-bottom indicator, description animation and 4000 ms between automatic slide
        // changes.
        sliderLayout1.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout1.setCustomAnimation(new DescriptionAnimation());
        sliderLayout1.setDuration(4000);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Auto-cycling is stopped while sliderHistory is still bound, because unbind then sets
        // every bound view field to null.
        sliderHistory.stopAutoCycle();

        unbinder.unbind();
    }

    /**
     * The snackbar is attached to the activity's content view and shown for the short duration.
     */
    private void showSnackAlert(View view, String msg) {
        final Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT);

        // Red background with white message text
        View group = snackbar.getView();
        group.setBackgroundColor(Color.RED);

        TextView tv = group.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Retry swaps in a fresh HistoryFragment, so onCreateView runs again and checks connectivity
     * before requesting.
     */
    @OnClick(R.id.retryBtn)
    public void onViewClicked() {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_main, new HistoryFragment()).commit();
    }
}
