/*
 * Throws unless called on the main thread, including from threads that have no looper at all.
 */
package com.didi.app.nova.skeleton.conductor.internal;

import android.os.Looper;

public final class ThreadUtils {
    public static void ensureMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Methods that affect the page stack must be called from the main thread.");
        }
    }
}
