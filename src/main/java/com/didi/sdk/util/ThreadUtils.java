/*
 * Posts delayed work to a single main-looper Handler built when the class loads.
 */
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // With a delay of 0 the runnable still waits for the messages already queued.
        MAIN.postDelayed(runnable, delayMillis);
    }
}
