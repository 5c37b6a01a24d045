/*
 * Sends one analytics event when a navigation starts. It first checks the usage toggle, then
 * builds a map of the app package, app version, trip id, uid and the given phone, and passes it to
 * OmegaSDK.trackEvent under a fixed event name.
 */
package com.didi.map.sdk.navtracker;

import android.content.Context;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the start of a navigation, while the usage toggle is on.
 */
public final class NavTracker {

    static final String EVENT_NAV_START = "map_nav_usage_start";

    private NavTracker() {
    }

    public static void start(Context context, NavTrackerInfo info, String phone) {
        if (!NavUsageToggle.INSTANCE.isEnabled()) {
            // With the toggle off it returns before reading info, so a null info only throws when
            // the toggle is on.
            return;
        }
        // Null field values are put into the map as they are; token is not sent.
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("package", info.packageName);
        attrs.put("version", info.versionName);
        attrs.put("trip_id", info.transactionId);
        attrs.put("uid", info.uid);
        attrs.put("phone", phone);
        OmegaSDK.trackEvent(EVENT_NAV_START, attrs);
    }
}
