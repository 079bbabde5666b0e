/*
 * getInstance returns null until the platform has run onCreate, and both the presenters' queue
 * access and ConnectivityReceiverNew.isConnected go through it. The queue is built on first
 * request. setConnectivityListener only writes the receiver's static field, so the latest listener
 * replaces any earlier one. checkConnection shows a short toast when offline and otherwise does
 * nothing.
 */
package com.fentalin.lodhiclub.Utils;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.receiver.ConnectivityReceiveListener;
import com.fentalin.lodhiclub.receiver.ConnectivityReceiverNew;

/**
 * The application: holds the one Volley request queue that every screen and presenter uses, and
 * registers the connectivity receiver at run time.
 */
public class AppController extends Application {

    private static AppController mInstance;

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before the receiver is registered, because the receiver's isConnected reaches
        // the application context through getInstance().
        mInstance = this;
        registerReceiver(new ConnectivityReceiverNew(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // Built on first use from the application context rather than an activity's, so the queue
        // outlives any single screen.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public void setConnectivityListener(ConnectivityReceiveListener listener) {
        ConnectivityReceiverNew.connectivityReceiveListener = listener;
    }

    public void checkConnection(Context context) {
        if (!ConnectivityReceiverNew.isConnected()) {
            Toast.makeText(context, R.string.dialog_message_no_internet, Toast.LENGTH_SHORT).show();
        }
    }
}
