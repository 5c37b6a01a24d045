package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.y;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Each get() call reads the field again and passes the result through y.b and checkNotNullFromProvides, with no caching.
 */
public final class m implements Factory {
    private final Provider<q> a;

    private m(Provider<q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static m a(Provider<q> provider) {
        return new m(provider);
    }

    /**
     * The y here is primes.y; class j in this package uses y.a instead.
     */
    private static w.l a(q model) {
        return Preconditions.checkNotNullFromProvides(y.b(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
