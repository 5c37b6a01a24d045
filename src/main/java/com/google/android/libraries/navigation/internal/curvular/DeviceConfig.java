/*
 * Static checks of the current resource Configuration. Each call reads it again, so the result
 * follows configuration changes.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.content.Context;
import android.content.res.Configuration;

/** The device's layout configuration: phone (primary) or larger, portrait or landscape (alternate). */
public final class DeviceConfig {
    private DeviceConfig() {
    }

    public static boolean isPrimary(Context context) {
        // A smallest width below 600 dp counts as primary: 411 dp gives true and 600 dp gives
        // false.
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }

    public static boolean isAlternate(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
