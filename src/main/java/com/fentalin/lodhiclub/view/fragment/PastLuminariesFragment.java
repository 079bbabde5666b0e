/*
 * Shows the club's past governing body as a description in a WebView above a grid of members.
 * onCreateView binds the views, sets up the host activity's toolbar and the grid, then either
 * fetches from the server or, when offline, swaps the data layout for the no-connection layout.
 * jsonFounderMembers sends one Volley GET and stores the HTML-stripped body in the Singleton cache
 * under FOUNDERMEMBERSDATA. It hands a parsed response with a true status to setData, which fills
 * the WebView and the adapter. The retry button and the back press each replace this fragment in
 * container_main.
 */
package com.fentalin.lodhiclub.view.fragment;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.Utils.AppController;
import com.fentalin.lodhiclub.Utils.ItemDecorationColumns;
import com.fentalin.lodhiclub.Utils.Singleton;
import com.fentalin.lodhiclub.Utils.Utility;
import com.fentalin.lodhiclub.adapter.ManagementAdapter;
import com.fentalin.lodhiclub.interfaces.OnBackPressedListener;
import com.fentalin.lodhiclub.model.boardandmanagement.BoardAndManagementResponse;
import com.fentalin.lodhiclub.receiver.ConnectivityReceiverNew;
import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.base.BaseFragment;

public class PastLuminariesFragment extends BaseFragment implements OnBackPressedListener {

    @BindView(R.id.founderMembersDiscription)
    WebView founderMembersDiscription;
    @BindView(R.id.recyclerViewFounderMembers)
    RecyclerView recyclerViewFounderMembers;
    @BindView(R.id.founderMembersDataLayout)
    RelativeLayout founderMembersDataLayout;
    @BindView(R.id.noIntenetConnectedLayout)
    LinearLayout noIntenetConnectedLayout;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields hold views only
     * between these two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tag_affilations)
    TextView titleScreen;
    @BindView(R.id.noInternetImage)
    ImageView noInternetImage;
    @BindView(R.id.noDataText)
    TextView noDataText;
    @BindView(R.id.retryBtn)
    Button retryBtn;

    /**
     * Captured in onAttach so the response callback has a context for writing to the Singleton
     * cache.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_past_lumnaries_fragment, container, false);
        // Must run before any bound field is touched; titleScreen and the other fields are null
        // until then.
        unbinder = ButterKnife.bind(this, view);
        titleScreen.setText("PAST GOVERNING BODY");
        setToolbar();
        setRecyclerView();
        // Connectivity is checked only here; a later reconnect changes nothing until the retry
        // button recreates the fragment.
        if (ConnectivityReceiverNew.isConnected()) {
            jsonFounderMembers(true);
        } else {
            founderMembersDataLayout.setVisibility(View.GONE);
            noIntenetConnectedLayout.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void setRecyclerView() {

        // The grid's column count comes from Utility.calculateNoOfColumns, while the spacing
        // decoration takes its span from the photo_list_preview_columns resource.
        int noOfColumn = Utility.calculateNoOfColumns(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), noOfColumn);
        recyclerViewFounderMembers.setLayoutManager(gridLayoutManager);
        int spanCount = getResources().getInteger(R.integer.photo_list_preview_columns);
        int spacing = getResources().getDimensionPixelSize(R.dimen.photos_list_spacing);
        recyclerViewFounderMembers.addItemDecoration(new ItemDecorationColumns(spacing, spanCount));
        // Turns off the list's own nested scrolling so it does not scroll separately from its
        // parent.
        recyclerViewFounderMembers.setNestedScrollingEnabled(false);
    }

    private void setToolbar() {
        // Only the stored value "1" shows the logout button; any other value hides it.
        // MainActivity.getInstance() must already hold the host activity with its toolbar views
        // created.
        if(Singleton.getinstance().getValue(getContext() , Singleton.Keys.MEMBERLOGINKEY.name()).equals("1")){
            MainActivity.getInstance().logout.setVisibility(View.VISIBLE);
        }
        else{
            MainActivity.getInstance().logout.setVisibility(View.GONE);
        }
        MainActivity.getInstance().title.setVisibility(View.GONE);
        MainActivity.getInstance().notificationList.setVisibility(View.VISIBLE);
        MainActivity.getInstance().calender.setVisibility(View.GONE);
    }


    /**
     * Passing false skips the progress indicator; hideProgress is still called when the request
     * finishes either way.
     */
    void jsonFounderMembers(boolean value) {

        if (value)
            showProgress();
        String url = "https://club-admin.example/web/founder_member_infolist.php";
        Log.d("abouturl", url);
        StringRequest strreq = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("res", response);
                // Html.fromHtml drops any markup around the JSON and decodes entities, so a body
                // like <p>{...}</p> becomes the JSON text followed by paragraph line breaks, which
                // trim removes before caching and parsing.
                String plaintext = Html.fromHtml(response).toString();
                plaintext = plaintext.trim();
                Log.e("plain_text", plaintext);
                // The cache is written before parsing, so even a body that fails to parse replaces
                // the previously cached copy.
                Singleton.getinstance().saveValue(context, Singleton.Keys.FOUNDERMEMBERSDATA.name(), plaintext);
                BoardAndManagementResponse boardAndManagementResponse = parseOrNull(plaintext, BoardAndManagementResponse.class);

                // The comparison ignores case, so "TRUE" also counts. Any other status, or none, or
                // an empty or unreadable body, shows the no-data text without the image or retry
                // button, unless the page was left before the answer came.
                if (boardAndManagementResponse != null && "true".equalsIgnoreCase(boardAndManagementResponse.getStatus())) {
                    setData(boardAndManagementResponse);
                } else if (isAdded()) {
                    noIntenetConnectedLayout.setVisibility(View.VISIBLE);
                    founderMembersDataLayout.setVisibility(View.GONE);
                    noDataText.setVisibility(View.VISIBLE);
                    noInternetImage.setVisibility(View.GONE);
                    retryBtn.setVisibility(View.GONE);


                }

                hideProgress();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hidden before the isAdded check so the progress indicator is dismissed even when
                // the page is gone.
                hideProgress();
                // A page that was left before the answer came has no screen to show it on.
                if (isAdded()) {
                    showSnackAlert(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.dialog_message_internet_err));
                }
            }
        });
        // Gives the first attempt a 5000 ms timeout; with Volley's default of one retry and
        // backoff multiplier 1, the retry waits 10000 ms, so a dead server is reported after about
        // 15 seconds.
        strreq.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(strreq);
    }


    private void setData(BoardAndManagementResponse boardAndManagementResponse) {
        Log.i("TAG", "BoardAndManagementResponse: " + boardAndManagementResponse.getStatus());
        try {
            Log.e("mresponse", boardAndManagementResponse.toString());
            // The status is checked again because setData can also be reached with a response read
            // back from the cache.
            if (boardAndManagementResponse.getStatus().equalsIgnoreCase("true")) {
                // Passing the data through Html.fromHtml and then Html.toHtml rewrites it through
                // Android's span model, so only markup that model keeps survives; the wrapper
                // justifies the text and colours it white.
                String theString = "<html><body style=text-align:justify;color:white>" + Html.toHtml(Html.fromHtml(boardAndManagementResponse.getData())) + "</body></html>";
                // Transparent so the fragment's own background shows behind the white text.
                founderMembersDiscription.setBackgroundColor(Color.TRANSPARENT);
                founderMembersDiscription.getSettings().setJavaScriptEnabled(true);
                founderMembersDiscription.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                // With a null base URL the page is loaded as about:blank, so relative links and
                // images in the data do not resolve.
                founderMembersDiscription.loadDataWithBaseURL(null, theString, "text/html; charset=utf-8", "UTF-8", null);
                founderMembersDiscription.getSettings().setLoadWithOverviewMode(true);
                founderMembersDiscription.getSettings().setUseWideViewPort(true);


                ManagementAdapter managementAdapter = new ManagementAdapter(getActivity(), boardAndManagementResponse.getMembers());
                recyclerViewFounderMembers.setAdapter(managementAdapter);
            } else {
                // Fall back to the last cached response
                String result = Singleton.getinstance().getValue(context, Singleton.Keys.FOUNDERMEMBERSDATA.name());
                // TextUtils.isEmpty treats both null and an empty string as having no cached copy.
                if (TextUtils.isEmpty(result)) {
                    showSnackAlert(recyclerViewFounderMembers, getResources().getString(R.string.dialog_message_internet_err));
                } else {

                    Gson gson = new Gson();
                    // The cached text is the same stripped body saved in jsonFounderMembers, so it
                    // parses into the same response shape.
                    BoardAndManagementResponse boardAndManagementResponse1 = gson.fromJson(result, BoardAndManagementResponse.class);
                    setData(boardAndManagementResponse1);
                }
            }

        } catch (Exception e) {
            Log.i("TAG", "BoardAndManagementResponseee: " + e);
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        AboutClubFragment aboutClubFragment = new AboutClubFragment();
        // Back goes to AboutClubFragment by replacing container_main, with no back-stack entry
        // added.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container_main, aboutClubFragment).commit();


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; the error callback of a request that finishes later sees
        // isAdded() false and skips the views.
        unbinder.unbind();
    }

    private void showSnackAlert(View coordinatorLayout, String message) {

        // The snackbar attaches to the activity's content view, with a red background and white
        // text set through the material snackbar_text view.
        final Snackbar snackBar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        View group = snackBar.getView();
        group.setBackgroundColor(Color.RED);
        TextView tvMessage = group.findViewById(R.id.snackbar_text);
        tvMessage.setTextColor(Color.WHITE);
        snackBar.show();
    }
    @OnClick(R.id.retryBtn)
    public void onViewClicked() {
        // Replaces this fragment with a fresh instance, so onCreateView runs again, rechecks
        // connectivity and fetches again.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container_main, new PastLuminariesFragment()).commit();
    }
}
