/*
 * Converts dp to px by screen density and rounds, so 10 dp at density 2.75 gives 28.
 */
package com.didi.global.globaluikit.button;

import android.content.Context;

/**
 * Sizes of the kit's buttons and cards, from dp to pixels.
 */
public final class ButtonDensityUtil {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
