/*
 * Issues a GET through the shared queue on each getHomePage call and passes the slider image list
 * to the view. It reuses DrinkAndDineResponse because the reply has the same status, data and
 * image shape, and only the images are read. Failures are only logged, so the view keeps whatever
 * slider it had.
 */
package com.fentalin.lodhiclub.presenter;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.fentalin.lodhiclub.Utils.AppController;
import com.fentalin.lodhiclub.model.drinkanddine.DrinkAndDineResponse;
import com.fentalin.lodhiclub.view.viewinterfaces.HomePageView;

import java.util.ArrayList;

/**
 * Fetches the home page's slider images from the club server.
 */
public class HomePagePresenterImpl implements HomePagePresenter {

    private final HomePageView view;

    public HomePagePresenterImpl(Context context, HomePageView view) {
        this.view = view;
    }

    @Override
    public void getHomePage() {
        // With no method argument, Volley's StringRequest sends a GET.
        StringRequest request = new StringRequest("https://admin.example/web/home_slider.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                DrinkAndDineResponse homePage = new Gson().fromJson(response, DrinkAndDineResponse.class);
                // HomeFragment1 casts the list to ArrayList.
                view.setHomePageSlider(new ArrayList<>(homePage.getImage()));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("homepage", "getHomePage: " + error);
            }
        });
        AppController.getInstance().addToRequestQueue(request);
    }
}
