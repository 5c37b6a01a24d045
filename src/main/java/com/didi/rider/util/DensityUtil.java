/*
 * Three entry points share one conversion: dip2px and dpToPx forward to dp2px, so all three always
 * return the same value.
 */
package com.didi.rider.util;

import android.content.Context;

/**
 * Converts dp to pixels with the display density of the given context, rounded to the nearest
 * pixel.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, int dp) {
        // Example: 3 dp at density 2.75 is 8.25, which Math.round turns into 8 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }
}
