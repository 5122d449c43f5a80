/*
 * Callback for changes between connected, connecting and disconnected network states.
 */
package com.allevex.android.allevex.utility.network;

public interface NetworkConnectivityListener {

    public void onConnected();

    public void onConnecting();

    public void onDisconnected();

}
