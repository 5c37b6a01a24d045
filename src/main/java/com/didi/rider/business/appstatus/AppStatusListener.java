/*
 * Receives app status changes: one callback per changed flag, with push also carrying its code,
 * and updateStatus delivering a full AppStatus snapshot.
 */
package com.didi.rider.business.appstatus;

/**
 * App status listener
 *
 */
public interface AppStatusListener {
    void onNetworkAvailableChanged(boolean isAvailable);

    void onLocationAvailableChanged(boolean isAvailable);

    void onWifiChanged(boolean enable);

    void onGpsChanged(boolean enable);

    void onPushConnectedChanged(boolean isConnected, int connectionCode);

    void updateStatus(AppStatus appStatus);
}
