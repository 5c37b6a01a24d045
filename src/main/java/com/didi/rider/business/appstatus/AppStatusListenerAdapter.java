/*
 * Do-nothing implementation of every AppStatusListener callback, so a subclass overrides only the
 * status or change events it needs.
 */
package com.didi.rider.business.appstatus;

import androidx.annotation.NonNull;

public class AppStatusListenerAdapter implements AppStatusListener {
    @Override
    public void updateStatus(@NonNull AppStatus appStatus) {

    }

    @Override
    public void onNetworkAvailableChanged(boolean available) {

    }

    @Override
    public void onLocationAvailableChanged(boolean available) {

    }

    @Override
    public void onWifiChanged(boolean enabled) {

    }

    @Override
    public void onGpsChanged(boolean enabled) {

    }

    @Override
    public void onPushConnectedChanged(boolean connected, int code) {

    }
}
