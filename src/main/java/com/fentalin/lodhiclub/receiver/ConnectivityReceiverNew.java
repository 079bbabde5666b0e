/*
 * Registered at run time by AppController. Each broadcast triggers a fresh query of the active
 * network, and isConnected can also be called directly, as checkConnection does.
 */
package com.fentalin.lodhiclub.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fentalin.lodhiclub.Utils.AppController;

/**
 * Tells the listener set through AppController.setConnectivityListener of each connectivity change.
 */
public class ConnectivityReceiverNew extends BroadcastReceiver {

    /**
     * Static, so one listener serves the whole process and setting a new one replaces the last;
     * while it is null, changes are ignored.
     */
    public static ConnectivityReceiveListener connectivityReceiveListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiveListener != null) {
            connectivityReceiveListener.onNetworkConnectionChanged(isConnected());
        }
    }

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
