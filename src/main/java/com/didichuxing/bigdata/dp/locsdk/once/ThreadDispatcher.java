/*
 * One process-wide instance wraps a Handler on the main looper, so every Runnable posted through
 * it runs on the main thread, in posting order, after the current message.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands the one-shot locator's results and timeouts to the main thread.
 */
final class ThreadDispatcher {
    private static final ThreadDispatcher INSTANCE = new ThreadDispatcher();
    private final Handler handler = new Handler(Looper.getMainLooper());

    static ThreadDispatcher instance() {
        return INSTANCE;
    }

    void post(Runnable runnable) {
        handler.post(runnable);
    }

    void postDelayed(Runnable runnable, long delayMillis) {
        // The delay is measured on the uptime clock, so time the device spends in deep sleep
        // doesn't count toward it.
        handler.postDelayed(runnable, delayMillis);
    }
}
