/*
 * Static access point for PrimesFlagProvider: INSTANCE holds a memoized supplier of one
 * PrimesFlags object, and the static methods forward their FlagAppContext to it. Creating INSTANCE
 * during this class's initialization also initializes PrimesFlags, so a failure in its flag setup
 * surfaces here.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public final class PrimesFlagSupplier
implements Supplier {
    private static PrimesFlagSupplier INSTANCE = new PrimesFlagSupplier();
    private final Supplier<PrimesFlagProvider> provider;

    private PrimesFlagSupplier(Supplier<PrimesFlagProvider> delegate) {
        this.provider = Suppliers.memoize(delegate);
    }

    public PrimesFlagSupplier() {
        this(Suppliers.ofInstance(new PrimesFlags()));
    }

    private PrimesFlagProvider getProvider() {
        return this.provider.get();
    }

    /**
     * Returns the memoized provider as a raw Object; the static methods cast it back.
     */
    @Override
    public Object get() {
        return this.getProvider();
    }

    public static boolean isEnabled(FlagAppContext flagContext) {
        return ((PrimesFlagProvider)INSTANCE.get()).isEnabled(flagContext);
    }

    public static l getConfig(FlagAppContext flagContext) {
        return ((PrimesFlagProvider)INSTANCE.get()).getConfig(flagContext);
    }
}
