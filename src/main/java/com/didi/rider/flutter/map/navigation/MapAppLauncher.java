/*
 * Checks whether Google Maps or Waze is installed, opens an app's store page, and starts
 * navigation by firing a view intent. The nav type (2 or 3) picks which app must be present.
 * navigate then takes that app's package name and builds a URI in that app's scheme, falling back
 * to a plain geo point for any other name. Every launch goes through start, which adds the
 * new-task flag and returns false instead of throwing when no activity handles the intent.
 */
package com.didi.rider.flutter.map.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.didi.common.map.model.LatLng;

/**
 * Hands navigation to an outside map app: Google Maps (nav type 2) or Waze (nav type 3).
 */
public final class MapAppLauncher {
    /**
     * navigate compares its argument against these package names with equals, so only an exact
     * match picks an app-specific URI.
     */
    private static final String GOOGLE_MAPS = "com.google.android.apps.maps";
    private static final String WAZE = "com.waze";

    private MapAppLauncher() {
    }

    public static boolean isGoogleMapsInstalled(Context context) {
        return isInstalled(context, GOOGLE_MAPS);
    }

    public static boolean isWazeInstalled(Context context) {
        return isInstalled(context, WAZE);
    }

    /**
     * 2 asks for Google Maps and 3 for Waze; any other type needs no outside app.
     */
    public static boolean isNavAppInstalled(Context context, int navType) {
        if (navType == 2) {
            return isGoogleMapsInstalled(context);
        } else if (navType == 3) {
            return isWazeInstalled(context);
        }
        // Nav type 1 or 0, for example, returns true, so callers go ahead without any package
        // check.
        return true;
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the app's store page, or its web page when no store app answers.
     */
    public static void openDownloadPage(Context context, String packageName) {
        // The market scheme is tried first. The web page opens only if no activity handles it, and
        // a failure of that second intent is dropped.
        if (!start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))) {
            start(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Starts turn-by-turn navigation to the destination in the given app; with no app, any map app
     * that shows a geo point. Travel mode 1 drives, 2 cycles, 3 walks.
     */
    public static void navigate(String packageName, Context context, LatLng destination, int travelMode) {
        // Built by concatenating the two doubles, so 22.5 and 114.1 give "22.5,114.1".
        String point = destination.latitude + "," + destination.longitude;
        Intent intent;
        if (GOOGLE_MAPS.equals(packageName)) {
            // travelMode 3 gives "w" and 2 gives "b"; anything else, including 1 or 0, gives "d".
            String mode = travelMode == 3 ? "w" : travelMode == 2 ? "b" : "d";
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + point + "&mode=" + mode));
            // setPackage restricts the intent to that one app, so if the app is absent start
            // returns false and nothing opens; navigate ignores that result.
            intent.setPackage(GOOGLE_MAPS);
        } else if (WAZE.equals(packageName)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://waze.com/ul?ll=" + point + "&navigate=yes"));
            intent.setPackage(WAZE);
        } else {
            // No package is set, so the system may pick any app that takes geo URIs.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point));
        }
        start(context, intent);
    }

    private static boolean start(Context context, Intent intent) {
        // The flag lets a non-Activity context, such as the application context, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException becomes false; any other exception from startActivity
            // reaches the caller.
            return false;
        }
    }
}
