/*
 * Sends one POST form per checkMobile call through the shared Volley queue and reports back on the
 * main thread. The view's progress is shown before the request and hidden on every outcome. A
 * status of "true" in any letter case leads to onMobileNoExists, any other status to
 * onNotExistsMobileNo with the server message, and a network or HTTP failure to onLoginError.
 */
package com.fentalin.lodhiclub.presenter;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.fentalin.lodhiclub.Utils.AppController;
import com.fentalin.lodhiclub.model.autologin.CheckMobileResponse;
import com.fentalin.lodhiclub.view.viewinterfaces.AutologinView;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the club server whether a mobile number belongs to a member.
 */
public class AutoLoginPresenterImpl implements AutologinPresenter {

    private final AutologinView view;

    public AutoLoginPresenterImpl(Context context, AutologinView view) {
        this.view = view;
    }

    @Override
    public void checkMobile(final String mobileNo) {
        view.showProgress();
        // Volley calls getParams below when it encodes the body, which sends the number as the
        // form field mobile_no.
        StringRequest request = new StringRequest(Request.Method.POST, "https://admin.example/web/check_mobile.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                view.hideProgress();
                CheckMobileResponse checkMobileResponse = new Gson().fromJson(response, CheckMobileResponse.class);
                // Calling equalsIgnoreCase on the constant tolerates a missing status: null gives
                // false and goes to the refusal branch.
                if ("true".equalsIgnoreCase(checkMobileResponse.getStatus())) {
                    view.onMobileNoExists(checkMobileResponse);
                } else {
                    view.onNotExistsMobileNo(checkMobileResponse.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.hideProgress();
                view.onLoginError();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // No number is stored until the phone sign-in has run; the server then refuses it.
                params.put("mobile_no", mobileNo == null ? "" : mobileNo);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }
}
