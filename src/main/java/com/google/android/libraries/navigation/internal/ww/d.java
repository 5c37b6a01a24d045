/*
 * Dagger factory that yields a String path computed by AnalyticsFlags.getAnalyticsPath from a
 * FlagAppContext. The static a(Provider) wraps the given provider in a new instance. get() returns
 * Object, so callers receive the String untyped, by way of b() and the static a(FlagAppContext).
 */
package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

/**
 * Each get() call reads the field again and returns the analytics path passed through checkNotNullFromProvides.
 */
public final class d implements Factory {
    private final Provider<FlagAppContext> a;

    private d(Provider<FlagAppContext> provider) {
        this.a = provider;
    }

    private final String b() {
        return a(a.get());
    }

    public static d a(Provider<FlagAppContext> provider) {
        return new d(provider);
    }

    /**
     * checkNotNullFromProvides throws when getAnalyticsPath yields null, so get() never returns
     * null.
     */
    private static String a(FlagAppContext model) {
        return Preconditions.checkNotNullFromProvides(com.google.android.libraries.navigation.internal.primes.AnalyticsFlags.getAnalyticsPath(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
