package com.google.android.libraries.navigation.internal.ww;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.primes.PrimesFlagSupplier;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Returns m.a's Boolean for the field's current value, read again on every call.
 */
public final class e implements g {
    private final a_2<q> a;

    private e(a_2<q> provider) {
        this.a = provider;
    }

    private final Boolean b() {
        return PrimesFlagSupplier.isEnabled(a.a());
    }

    public static e a(a_2<q> provider) {
        return new e(provider);
    }

    @Override
    public final Object a() {
        return b();
    }
}
