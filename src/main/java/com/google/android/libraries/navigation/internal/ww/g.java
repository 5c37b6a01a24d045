/*
 * Dagger factory that reports AnalyticsFlags.isDebugEnabled for an Android Context as a Boolean.
 * get() returns it through b() without a null check.
 */
package com.google.android.libraries.navigation.internal.ww;

import android.content.Context;

import javax.inject.Provider;

public final class g implements dagger.internal.Factory {
    private final Provider<Context> a;

    private g(Provider<Context> contextProvider) {
        this.a = contextProvider;
    }

    /**
     * The Context is read from the field again on every get() call.
     */
    private final Boolean b() {
        return com.google.android.libraries.navigation.internal.primes.AnalyticsFlags.isDebugEnabled(a.get());
    }

    /**
     * The constructor is private, so instances are built only here.
     */
    public static g a(Provider<Context> contextProvider) {
        return new g(contextProvider);
    }

    @Override
    public final Object get() {
        return b();
    }
}
