/*
 * Each call issues a GET with the user id in the query string and reads the integer count field
 * from the JSON reply. It stores the count's decimal text under the free key "badgecount" through
 * Singleton, then passes the same number to both the in-app badge and the launcher badge. Errors
 * are only logged, so the stored count and both badges keep their previous values.
 */
package com.fentalin.lodhiclub.presenter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fentalin.lodhiclub.Utils.AppController;
import com.fentalin.lodhiclub.Utils.Singleton;
import com.fentalin.lodhiclub.view.viewinterfaces.NotifiBadgeCountView;

/**
 * Fetches how many notifications the club server holds for a user, stores it under "badgecount" and
 * hands it to the badge views.
 */
public class NotifiBadgeCountPresenterImpl implements NotifiBadgeCountPresenter {

    private final Context context;
    private final NotifiBadgeCountView view;

    public NotifiBadgeCountPresenterImpl(Context context, NotifiBadgeCountView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getNotificationBadgeCount(String userId) {
        // Uri.encode escapes the id so characters such as spaces or & cannot break the query; e.g.
        // "a b" is sent as a%20b.
        String url = "https://admin.example/web/notification_count.php?user_id=" + Uri.encode(userId);
        StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                int count = new Gson().fromJson(response, JsonObject.class).get("count").getAsInt();
                Singleton.getinstance().saveValue(context, "badgecount", String.valueOf(count));
                view.setNotificationBadgeCount(count);
                view.setLauncherBadgeCount(count);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("badgecount", "getNotificationBadgeCount: " + error);
            }
        });
        AppController.getInstance().addToRequestQueue(request);
    }
}
