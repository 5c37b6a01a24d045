// Stand-in for the generic kit's display helper (maker's code, not available).
package com.didi.global.globalgenerickit.utils;

import android.content.Context;

public final class DisplayUtils {

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
