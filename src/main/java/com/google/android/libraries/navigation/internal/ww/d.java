package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Each get() call reads the field again and returns the analytics path passed through checkNotNullFromProvides.
 */
public final class d implements Factory {
    private final Provider<q> a;

    private d(Provider<q> provider) {
        this.a = provider;
    }

    private final String b() {
        return a(a.get());
    }

    public static d a(Provider<q> provider) {
        return new d(provider);
    }

    /**
     * The q here is the imported flags2.q, which shadows this package's class q.
     */
    private static String a(q model) {
        return Preconditions.checkNotNullFromProvides(com.google.android.libraries.navigation.internal.primes.AnalyticsFlags.getAnalyticsPath(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
