package com.google.android.libraries.navigation.internal.ww;

import android.content.Context;

import com.google.android.libraries.navigation.internal.afh.a_2;

/**
 * The interface is named in full because the simple name g means this class itself.
 */
public final class g implements com.google.android.libraries.navigation.internal.aej.g {
    private final a_2<Context> a;

    private g(a_2<Context> contextProvider) {
        this.a = contextProvider;
    }

    /**
     * The Context is read from the field again on every a() call.
     */
    private final Boolean b() {
        return com.google.android.libraries.navigation.internal.primes.AnalyticsFlags.isDebugEnabled(a.a());
    }

    public static g a(a_2<Context> contextProvider) {
        return new g(contextProvider);
    }

    @Override
    public final Object a() {
        return b();
    }
}
