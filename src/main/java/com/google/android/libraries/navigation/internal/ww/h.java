/*
 * Dagger factory that returns AnalyticsFlags.isEnabled for a FlagAppContext as a Boolean. The
 * static a wraps the provider. get() calls b(), which asks the provider for the context on each
 * call and returns the result without a null check.
 */
package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

/**
 * Reads whether analytics are on, where class g reads whether their debugging is on.
 */
public final class h implements Factory {
    private final Provider<FlagAppContext> a;

    private h(Provider<FlagAppContext> provider) {
        this.a = provider;
    }

    private final Boolean b() {
        return com.google.android.libraries.navigation.internal.primes.AnalyticsFlags.isEnabled(a.get());
    }

    public static h a(Provider<FlagAppContext> provider) {
        return new h(provider);
    }

    @Override
    public final Object get() {
        return b();
    }
}
