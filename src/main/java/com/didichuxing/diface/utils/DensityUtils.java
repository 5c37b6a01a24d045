/*
 * Static helpers that read the context's display metrics.
 */
package com.didichuxing.diface.utils;

import android.content.Context;

public final class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5f rounds to nearest: 10 dp at density 2.75 is 27.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
