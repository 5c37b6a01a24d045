// Stand-in for the status bar helper library's implementation type (outside code that can't be had).
package com.didi.commoninterfacelib.statusbar;

import android.app.Activity;

public interface IStatusBar {
    void setStatusBarStyle(Activity activity, boolean lightStatusBar, int color);
}
