package com.google.android.libraries.navigation.internal.ww;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.afh.a_2;

/**
 * Each a() call reads the Context from the field again and returns the String that checkNotNullFromProvides gives back.
 */
public final class c implements g {
    private final a_2<Context> a;

    private c(a_2<Context> contextProvider) {
        this.a = contextProvider;
    }

    private final String b() {
        return a(a.a());
    }

    public static c a(a_2<Context> contextProvider) {
        return new c(contextProvider);
    }

    private static String a(Context context) {
        return Preconditions.checkNotNullFromProvides(com.google.android.libraries.navigation.internal.primes.AnalyticsFlags.getExceptionMessagePath(context));
    }

    @Override
    public final Object a() {
        return b();
    }
}
