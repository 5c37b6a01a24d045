package com.google.android.libraries.navigation.internal.ww;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.PrimesFlagSupplier;
import com.google.android.libraries.navigation.internal.afg.w;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Each a() call reads the field again and passes the result through m.b and checkNotNullFromProvides, with no caching.
 */
public final class i implements g {
    private final a_2<q> a;

    private i(a_2<q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.a());
    }

    public static i a(a_2<q> provider) {
        return new i(provider);
    }

    private static w.l a(q model) {
        return Preconditions.checkNotNullFromProvides(PrimesFlagSupplier.getConfig(model));
    }

    @Override
    public final Object a() {
        return b();
    }
}
