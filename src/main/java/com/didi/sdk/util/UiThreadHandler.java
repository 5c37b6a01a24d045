/*
 * Posts runnables to one Handler on the main looper.
 */
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public final class UiThreadHandler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThreadHandler() {
    }

    public static boolean post(Runnable runnable) {
        // Returns false when the message could not be queued, which happens when the main looper
        // is quitting.
        return HANDLER.post(runnable);
    }
}
