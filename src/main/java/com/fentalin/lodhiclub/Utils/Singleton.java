/*
 * Wraps one private SharedPreferences file and a few view helpers behind a lazily created instance
 * that keeps no state of its own. Every read and write reopens the file through the context it is
 * given. Values are plain strings stored under Keys names or under free strings such as
 * "badgecount", and saveValue writes asynchronously with apply().
 */
package com.fentalin.lodhiclub.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.fentalin.lodhiclub.R;

import java.util.List;

/**
 * App-wide helpers: the stored values (member login, cached pages, the verified phone number and
 * push token), the red snack alert and the launcher class name for the badge broadcast.
 */
public class Singleton {

    private static final String PREFS_NAME = "lodhiclub";

    private static Singleton instance;

    public enum Keys {
        MEMCODE, MEMBERLOGINKEY, MEMBERPROFILEDATA, HISTORYADATA, FOUNDERMEMBERSDATA,
        // Stored by the phone-number sign-in and the push service, which are not part of this code.
        AUTHENTICATEDNUMBER, TOKEN
    }

    /**
     * Synchronized so two threads cannot both see null and each build an instance; since the
     * instance holds no fields, this only affects identity.
     */
    public static synchronized Singleton getinstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as an empty string here, unlike getAuthenticatedNumber and getToken
     * below, which return null.
     */
    public String getValue(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public void saveValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Removes every stored value at once, member login and cached pages included, in one
     * asynchronous commit.
     */
    public void clearPrefrences(Context context) {
        preferences(context).edit().clear().apply();
    }

    public String getAuthenticatedNumber(Context context) {
        return preferences(context).getString(Keys.AUTHENTICATEDNUMBER.name(), null);
    }

    public String getToken(Context context) {
        return preferences(context).getString(Keys.TOKEN.name(), null);
    }

    public void showSnackAlert(Context context, ViewGroup viewGroup, String message) {
        Snackbar snackbar = Snackbar.make(viewGroup, message, Snackbar.LENGTH_SHORT);
        View group = snackbar.getView();
        // Recolours the bar red and its message white; the message view is found by the Material
        // snackbar_text id.
        group.setBackgroundColor(Color.RED);
        ((TextView) group.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }

    public String getLauncherClassName(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        // With no launcher activity in this package there is no class name to report, so null is
        // returned; with several matches, the first is used.
        if (resolveInfos.isEmpty()) {
            return null;
        }
        return resolveInfos.get(0).activityInfo.name;
    }
}
