package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ProtoFlag10Supplier;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Each get() call reads the field again and passes the result through i.a and checkNotNullFromProvides, with no caching.
 */
public final class f implements Factory {
    private final Provider<q> a;

    private f(Provider<q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static f a(Provider<q> provider) {
        return new f(provider);
    }

    private static w.l a(q model) {
        return Preconditions.checkNotNullFromProvides(ProtoFlag10Supplier.getValue(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
