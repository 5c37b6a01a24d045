/*
 * Compares the current thread with the volatile field a, so c() returns false for every caller
 * while a is null.
 */
package com.google.android.apps.gmm.renderer;

/** The render thread; the renderer stand-in names none, so no caller is on it. */
public final class cq {
    public static volatile Thread a;

    private cq() {
    }

    /** Whether the caller is on the render thread. */
    public static boolean c() {
        return Thread.currentThread() == a;
    }
}
