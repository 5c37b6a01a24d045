// Stand-in for the status bar helper library's full-screen implementation (outside code that can't be had).
package com.didi.commoninterfacelib.statusbar.impl;

import android.app.Activity;
import android.view.WindowManager;

import com.didi.commoninterfacelib.statusbar.IStatusBar;

public class FullscreenStatusBarImpl implements IStatusBar {
    @Override
    public void setStatusBarStyle(Activity activity, boolean lightStatusBar, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
