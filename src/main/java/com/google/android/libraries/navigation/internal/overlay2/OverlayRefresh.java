/*
 * Holds the refresh work given to the constructor, alongside two nested helpers: b, an abstract
 * int receiver bound to an Executor, and a_2, a lock object paired with two lists of runnables.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The overlay's refresh: the task that a refresh runs, and the pieces that feed it. */
final class OverlayRefresh {
    /** The work that each refresh runs. */
    final com.google.android.libraries.navigation.internal.od.b b_4;

    OverlayRefresh(com.google.android.libraries.navigation.internal.od.b refresh) {
        this.b_4 = refresh;
    }

    /** Takes style values on its executor. */
    abstract static class b {
        final Executor a;

        b(Executor executor) {
            this.a = executor;
        }

        /**
         * Subclasses decide what the value means and whether the work goes through the executor a.
         */
        abstract void a(int value);
    }

    /** The runnables waiting for the next flush (b), and those of the flush in progress (c). */
    static final class a_2 {
        final Object a = new Object();
        final List<Runnable> b = new ArrayList<>();
        final List<Runnable> c = new ArrayList<>();
    }
}
