// Stand-in for the map SDK's density helper (maker's code, not available): the screen's density.
package com.didi.map.common.utils;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
