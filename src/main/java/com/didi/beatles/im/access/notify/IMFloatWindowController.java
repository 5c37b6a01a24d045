/*
 * Keeps a global on/off switch for IM floating windows, on by default; the setter stores the flag
 * and logs it, and isEnable reads it back.
 */
package com.didi.beatles.im.access.notify;

import com.didi.beatles.im.utils.IMLog;

/**
 * IM悬浮框总控
 */
public final class IMFloatWindowController {

    private static final String TAG = "IMFloatWindowController";

    public static boolean mEnableFloatWindow = true;

    /**
     * 设置IM悬浮框总开关
     */
    public static void setEnableFloatWindow(boolean enable) {
        mEnableFloatWindow = enable;
        IMLog.d(TAG, "[setEnableFloatWindow] enable=" + mEnableFloatWindow);
    }

    public static boolean isEnable() {
        return mEnableFloatWindow;
    }
}
