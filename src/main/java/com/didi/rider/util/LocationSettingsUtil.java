/*
 * Both settings openers go through open, which starts the requested settings action and retries
 * with the general settings page if that fails. isNetworkAvailable asks the ConnectivityManager
 * for the active network.
 */
package com.didi.rider.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Opens the system settings pages the app sends the rider to, and tells whether a network is up.
 */
public final class LocationSettingsUtil {

    private LocationSettingsUtil() {
    }

    public static void openLocationSettings(Activity activity) {
        open(activity, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    public static void openSettings(Activity activity) {
        open(activity, Settings.ACTION_SETTINGS);
    }

    public static boolean isNetworkAvailable(Application application) {
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static void open(Activity activity, String action) {
        try {
            // The catch takes any exception, not only the case where no activity handles the
            // action.
            activity.startActivity(new Intent(action));
        } catch (Exception e) {
            // Falls back to the main settings page when the device has no page for the action.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
