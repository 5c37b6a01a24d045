/*
 * Per-thread holder of a Context, read through getContext. Each thread sees only the value set on
 * that thread.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.content.Context;

/** The context of the views that the current thread binds; null outside a binding. */
final class AppContext {
    private static final ThreadLocal<Context> current = new ThreadLocal<>();

    private AppContext() {
    }

    static Context getContext() {
        return current.get();
    }
}
