/*
 * Dagger factory that reports PrimesFlagSupplier.isEnabled for the FlagAppContext its provider
 * yields. The static a builds it, and get() returns b() as an Object.
 */
package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import com.google.android.libraries.navigation.internal.primes.PrimesFlagSupplier;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

public final class e implements Factory {
    private final Provider<FlagAppContext> a;

    private e(Provider<FlagAppContext> provider) {
        this.a = provider;
    }

    private final Boolean b() {
        // Unlike the w.l factories in this package, this result gets no null check before it is
        // returned.
        return PrimesFlagSupplier.isEnabled(a.get());
    }

    public static e a(Provider<FlagAppContext> provider) {
        return new e(provider);
    }

    @Override
    public final Object get() {
        return b();
    }
}
