// Stand-in for the map SDK's thread helper (maker's code, not available).
package com.didi.map.common.utils;

import android.os.Looper;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
