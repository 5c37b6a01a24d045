package com.google.android.libraries.navigation.internal.ww;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() call reads the Context from the field again and returns the String that checkNotNullFromProvides gives back.
 */
public final class c implements Factory {
    private final Provider<Context> a;

    private c(Provider<Context> contextProvider) {
        this.a = contextProvider;
    }

    private final String b() {
        return a(a.get());
    }

    public static c a(Provider<Context> contextProvider) {
        return new c(contextProvider);
    }

    private static String a(Context context) {
        return Preconditions.checkNotNullFromProvides(com.google.android.libraries.navigation.internal.primes.AnalyticsFlags.getExceptionMessagePath(context));
    }

    @Override
    public final Object get() {
        return b();
    }
}
