// Stand-in for the generic kit's display helper (maker's code, not available): dp to pixels and the navigation bar.
package com.didi.global.globalgenerickit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

public final class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean hasNavigationBar(Activity activity) {
        return getNavigationBarHeight(activity) > 0;
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
