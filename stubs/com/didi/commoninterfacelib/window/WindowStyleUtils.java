// Stand-in for the window style helper library's WindowStyleUtils (outside code that can't be had).
package com.didi.commoninterfacelib.window;

import android.app.Activity;

import com.didi.commoninterfacelib.statusbar.StatusBarUtils;

public final class WindowStyleUtils {

    private WindowStyleUtils() {
    }

    /** Gives the activity's status bar the colour, with dark icons when lightStatusBar is set. */
    public static void applyStyle(Activity activity, boolean lightStatusBar, int statusBarColor) {
        StatusBarUtils.setStatusBarStyle(activity, lightStatusBar, statusBarColor);
    }
}
