/*
 * One static Handler on the main looper; postDelayed returns false when the runnable could not be
 * queued.
 */
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts delayed work to the main thread.
 */
public final class MainHandler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        return HANDLER.postDelayed(runnable, delayMillis);
    }
}
