/*
 * Reads the active network from the ConnectivityManager of the application held by
 * FoundationApplicationListener; both getters look it up again on each call.
 */
package com.didichuxing.mas.sdk.quality.report.collector;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

/**
 * The network the device is on, for the reports: its type ("WIFI", "MOBILE"... or "NONE") and
 * subtype (e.g. "LTE").
 */
public final class NetworkCollector {

    private NetworkCollector() {
    }

    public static String getNetworkType() {
        NetworkInfo info = activeNetwork();
        // Having no application yet, no connectivity service or no active network all give "NONE".
        return info == null ? "NONE" : info.getTypeName();
    }

    public static String getNetworkDetail() {
        NetworkInfo info = activeNetwork();
        // The same missing cases give an empty string here rather than "NONE".
        return info == null ? "" : info.getSubtypeName();
    }

    private static NetworkInfo activeNetwork() {
        Application application = FoundationApplicationListener.getApplication();
        // When called before the application is set, this yields no network instead of failing.
        if (application == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
