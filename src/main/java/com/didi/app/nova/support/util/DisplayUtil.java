/*
 * Static dp-to-pixel helper with no instances.
 */
package com.didi.app.nova.support.util;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels for the current display.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 10dp at density 1.5 gives 15 px, and 3dp gives 5 px because
        // 4.5 rounds up.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
