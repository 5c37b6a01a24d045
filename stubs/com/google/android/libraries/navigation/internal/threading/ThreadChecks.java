// Stand-in for the navigation library's thread checks: start-up runs on the main thread, work that blocks may not.
package com.google.android.libraries.navigation.internal.threading;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    // Start-up runs on the main thread.
    public static void check() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    public static void checkBackgroundThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Must be called on a background thread");
        }
    }
}
