// Stand-in for the maker's "rui" UI kit (not available): display helpers.
package rui.util;

import android.content.Context;

public final class DisplayUtil {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
