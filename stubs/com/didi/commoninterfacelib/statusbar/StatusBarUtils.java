// Stand-in for the status bar helper library's StatusBarUtils (outside code that can't be had).
package com.didi.commoninterfacelib.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class StatusBarUtils {
    private static IStatusBar impl = (activity, lightStatusBar, color) -> {
        activity.getWindow().setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(lightStatusBar
                    ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    };

    private StatusBarUtils() {
    }

    public static IStatusBar getImpl() {
        return impl;
    }

    public static void setStatusBarStyle(Activity activity, boolean lightStatusBar, int color) {
        impl.setStatusBarStyle(activity, lightStatusBar, color);
    }
}
