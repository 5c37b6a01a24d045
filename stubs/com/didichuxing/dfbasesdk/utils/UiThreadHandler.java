// Stand-in for the face-check base SDK's UiThreadHandler (maker's code, not available): runs on the main thread.
package com.didichuxing.dfbasesdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
