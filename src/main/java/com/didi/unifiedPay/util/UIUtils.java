/*
 * Static helpers reading the Context's display metrics.
 */
package com.didi.unifiedPay.util;

import android.content.Context;

/**
 * Screen size and density conversions.
 */
public final class UIUtils {

    private UIUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dip) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15, and 1 dp at 0.75 rounds to
        // 1.
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }
}
