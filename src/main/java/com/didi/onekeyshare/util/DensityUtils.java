/*
 * Converts dp values to pixels using the display density.
 */
package com.didi.onekeyshare.util;

import android.content.Context;

/**
 * dp 与 px 的换算
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest; for example, 1dp at
        // density 1.5 gives 2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
