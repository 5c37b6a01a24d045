/*
 * Converts dp values to pixels using the display density.
 */
package com.didi.payment.base.utils;

import android.content.Context;

/**
 * Density-independent pixels to pixels.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Math.round rounds half up; for example, 1dp at density 1.5 gives 2.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
