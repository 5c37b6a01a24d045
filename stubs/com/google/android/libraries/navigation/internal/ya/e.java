// Stand-in for the navigation library's thread helper: a failure rethrown on the main thread, and a check that
// blocking work runs off it.
package com.google.android.libraries.navigation.internal.ya;

import android.os.Handler;
import android.os.Looper;

public final class e {
    private e() {
    }

    // Runs the task on the main thread, so that what it throws surfaces there.
    public static void a(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void b() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Must be called on a background thread");
        }
    }
}
