// Stand-in for the navigation library's thread checks: work that blocks may not run on the main thread.
package com.google.android.libraries.navigation.internal.threading;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkBackgroundThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Must be called on a background thread");
        }
    }
}
