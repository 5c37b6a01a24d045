package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ProtoFlag15Supplier;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Each get() call reads the field again and passes the result through u.a and checkNotNullFromProvides, with no caching.
 */
public final class k implements Factory {
    private final Provider<q> a;

    private k(Provider<q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static k a(Provider<q> provider) {
        return new k(provider);
    }

    /**
     * The imported flags2.q shadows this package's class q.
     */
    private static w.l a(q model) {
        return Preconditions.checkNotNullFromProvides(ProtoFlag15Supplier.getValue(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
