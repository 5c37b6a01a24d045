/*
 * Decides per call whether to run work inline on the main thread or to post it there.
 */
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when already there, else posted.
 */
public final class UiThreadUtil {

    private UiThreadUtil() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // Builds a new main-looper Handler on every call.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public static void runOnUiThread(Runnable runnable) {
        // A thread with no Looper gets null from myLooper, so its work is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            UiThreadHandler.post(runnable);
        }
    }
}
