package com.google.android.libraries.navigation.internal.ww;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ao;
import com.google.android.libraries.navigation.internal.afg.w;
import com.google.android.libraries.navigation.internal.afh.a_2;

/**
 * The field holds xr.q, written in full because the simple name q means this class, unlike the
 * other files where flags2.q is imported.
 */
public final class q implements g {
    private final a_2<com.google.android.libraries.navigation.internal.xr.q> a;

    private q(a_2<com.google.android.libraries.navigation.internal.xr.q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.a());
    }

    public static q a(a_2<com.google.android.libraries.navigation.internal.xr.q> provider) {
        return new q(provider);
    }

    /**
     * Each call hands the field's current value to ao.a and then to checkNotNullFromProvides.
     */
    private static w.l a(com.google.android.libraries.navigation.internal.xr.q model) {
        return Preconditions.checkNotNullFromProvides(ao.a(model));
    }

    @Override
    public final Object a() {
        return b();
    }
}
