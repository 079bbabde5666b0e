/*
 * Callback told whether the device is connected after each connectivity change.
 */
package com.fentalin.lodhiclub.receiver;

public interface ConnectivityReceiveListener {
    void onNetworkConnectionChanged(boolean isConnected);
}
