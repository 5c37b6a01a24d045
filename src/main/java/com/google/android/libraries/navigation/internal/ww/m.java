package com.google.android.libraries.navigation.internal.ww;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.y;
import com.google.android.libraries.navigation.internal.afg.w;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Each a() call reads the field again and passes the result through y.b and checkNotNullFromProvides, with no caching.
 */
public final class m implements g {
    private final a_2<q> a;

    private m(a_2<q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.a());
    }

    public static m a(a_2<q> provider) {
        return new m(provider);
    }

    /**
     * The y here is primes.y; class j in this package uses y.a instead.
     */
    private static w.l a(q model) {
        return Preconditions.checkNotNullFromProvides(y.b(model));
    }

    @Override
    public final Object a() {
        return b();
    }
}
