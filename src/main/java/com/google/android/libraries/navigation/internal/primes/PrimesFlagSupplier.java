package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.q;
import com.google.android.libraries.navigation.internal.yv.bu;
import com.google.android.libraries.navigation.internal.yv.bv;

public final class PrimesFlagSupplier
implements bv {
    private static PrimesFlagSupplier INSTANCE = new PrimesFlagSupplier();
    private final bv<PrimesFlagProvider> provider;

    private PrimesFlagSupplier(bv<PrimesFlagProvider> delegate) {
        this.provider = bu.a(delegate);
    }

    public PrimesFlagSupplier() {
        this(bu.a(new PrimesFlags()));
    }

    private PrimesFlagProvider getProvider() {
        return this.provider.a();
    }

    @Override
    public Object a() {
        return this.getProvider();
    }

    public static boolean isEnabled(q flagContext) {
        return ((PrimesFlagProvider)INSTANCE.a()).isEnabled(flagContext);
    }

    public static l getConfig(q flagContext) {
        return ((PrimesFlagProvider)INSTANCE.a()).getConfig(flagContext);
    }
}
