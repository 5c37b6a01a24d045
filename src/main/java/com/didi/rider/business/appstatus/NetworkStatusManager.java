/*
 * Package-private queries for network state, plus a listener that is told without details that
 * connectivity changed and must re-query.
 */
package com.didi.rider.business.appstatus;

/**
 * Network status manager
 *
 */
interface NetworkStatusManager {

    boolean isNetworkAvailable();

    boolean isConnected();

    boolean isWifiEnabled();

    void setConnectivityListener(ConnectivityChangedListener listener);

    interface ConnectivityChangedListener {
        void onConnectivityChanged();
    }


}
