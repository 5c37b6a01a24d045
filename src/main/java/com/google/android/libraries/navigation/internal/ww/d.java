package com.google.android.libraries.navigation.internal.ww;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Each a() call reads the field again and returns the analytics path passed through checkNotNullFromProvides.
 */
public final class d implements g {
    private final a_2<q> a;

    private d(a_2<q> provider) {
        this.a = provider;
    }

    private final String b() {
        return a(a.a());
    }

    public static d a(a_2<q> provider) {
        return new d(provider);
    }

    /**
     * The q here is the imported flags2.q, which shadows this package's class q.
     */
    private static String a(q model) {
        return Preconditions.checkNotNullFromProvides(com.google.android.libraries.navigation.internal.primes.AnalyticsFlags.getAnalyticsPath(model));
    }

    @Override
    public final Object a() {
        return b();
    }
}
