// Stand-in for the maker's utility library's DisplayUtils: dp to pixel conversion.
package com.didi.sofa.utils;

import android.content.Context;

public final class DisplayUtils {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }
}
