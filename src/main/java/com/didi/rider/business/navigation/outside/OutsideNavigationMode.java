/*
 * Maps the three navigation mode ints to the names used for reporting.
 */
package com.didi.rider.business.navigation.outside;

/**
 * The navigation modes a rider can pick: 1 in-app, 2 Google Maps, 3 Waze.
 */
public final class OutsideNavigationMode {
    public static final int IN_APP = 1;
    public static final int GOOGLE_MAPS = 2;
    public static final int WAZE = 3;

    private OutsideNavigationMode() {
    }

    public static String getModeName(int mode) {
        switch (mode) {
            case IN_APP:
                return "in_app";
            case GOOGLE_MAPS:
                return "google_maps";
            case WAZE:
                return "waze";
            // Any other value, such as 0 or 4, yields "unknown", so callers need not check the
            // range first.
            default:
                return "unknown";
        }
    }
}
