/*
 * Dagger factory that yields the w.l from PrimesFlagSupplier.getConfig for a FlagAppContext. The
 * static a(Provider) creates it. get() runs b(), which fetches the context and hands it to the
 * static a(FlagAppContext).
 */
package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.PrimesFlagSupplier;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

/**
 * Each get() call reads the field again and passes the result through m.b and checkNotNullFromProvides, with no caching.
 */
public final class i implements Factory {
    private final Provider<FlagAppContext> a;

    private i(Provider<FlagAppContext> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static i a(Provider<FlagAppContext> provider) {
        return new i(provider);
    }

    private static w.l a(FlagAppContext model) {
        // checkNotNullFromProvides throws when getConfig returns null, so get() never yields null
        // and callers need no null handling.
        return Preconditions.checkNotNullFromProvides(PrimesFlagSupplier.getConfig(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
