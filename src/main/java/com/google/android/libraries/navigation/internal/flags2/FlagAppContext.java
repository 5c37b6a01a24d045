/*
 * Keeps the application context of whatever context it is given.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.Context;

/** The context that flags are read in: the application's context. */
public final class FlagAppContext {
    public final Context a;

    public FlagAppContext(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
