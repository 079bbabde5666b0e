/*
 * Both operations build a form map and go through post. post shows progress, sends the POST on the
 * shared Volley queue, parses the reply as a generic JSON object and runs the operation's own
 * listener only when the status is "true". getMemberProfileData caches the raw reply under
 * MEMBERPROFILEDATA before handing the parsed profile to the view. register reports success
 * through onSuccessfullRegister.
 */
package com.fentalin.lodhiclub.presenter;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.Utils.AppController;
import com.fentalin.lodhiclub.Utils.Singleton;
import com.fentalin.lodhiclub.model.MemberDetailResponse;
import com.fentalin.lodhiclub.view.viewinterfaces.MemberLoginView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches a member's profile and registers this device for the member with the club server.
 */
public class MemberLoginPresenterImpl implements MemberLoginPresenter {

    private final Context context;
    private final MemberLoginView view;

    public MemberLoginPresenterImpl(Context context, MemberLoginView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getMemberProfileData(String memCode) {
        Map<String, String> params = new HashMap<>();
        params.put("mem_code", memCode);
        post("https://admin.example/web/member_profile.php", params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // AccountDetailFragment reads the cached profile back.
                Singleton.getinstance().saveValue(context, Singleton.Keys.MEMBERPROFILEDATA.name(), response);
                // A second parse into MemberDetailResponse is needed because post's parse produced
                // only a generic JsonObject.
                view.setMemberProfile(new Gson().fromJson(response, MemberDetailResponse.class));
            }
        });
    }

    @Override
    public void register(String mobileNo, String token, String deviceId, String memCode, String categoryCode,
                         String categoryName, String emailId, String fullName) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_no", mobileNo);
        params.put("token", token);
        params.put("device_id", deviceId);
        params.put("mem_code", memCode);
        params.put("category_code", categoryCode);
        params.put("category_name", categoryName);
        params.put("email_id", emailId);
        params.put("full_name", fullName);
        post("https://admin.example/web/register_device.php", params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                view.onSuccessfullRegister();
            }
        });
    }

    /**
     * Posts the form; an answer with status "true" goes to onAccepted, a refusal's message and a
     * failed request go to onLoginFailure.
     */
    private void post(String url, final Map<String, String> params, final Response.Listener<String> onAccepted) {
        // Values that were never stored (the push token without a push service) are left out.
        params.values().removeAll(Collections.singleton(null));
        // Progress is shown once per request and hidden first thing in both listeners, so each
        // request that gets an answer or an error balances it.
        view.showProgress();
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                view.hideProgress();
                JsonObject answer = new Gson().fromJson(response, JsonObject.class);
                // equalsIgnoreCase also accepts "True" or "TRUE". The refusal branch reads a
                // message field from the same reply.
                if ("true".equalsIgnoreCase(answer.get("status").getAsString())) {
                    onAccepted.onResponse(response);
                } else {
                    view.onLoginFailure(answer.get("message").getAsString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.hideProgress();
                // A failed request carries no server message, so the view gets the fixed internet
                // error string instead.
                view.onLoginFailure(context.getString(R.string.dialog_message_internet_err));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the map filtered before the request was built, which matters because
                // Volley's form encoding fails on a null value.
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }
}
