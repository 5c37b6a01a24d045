package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ao;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;

/**
 * The field holds xr.q, written in full because the simple name q means this class.
 */
public final class q implements Factory {
    private final Provider<com.google.android.libraries.navigation.internal.xr.q> a;

    private q(Provider<com.google.android.libraries.navigation.internal.xr.q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static q a(Provider<com.google.android.libraries.navigation.internal.xr.q> provider) {
        return new q(provider);
    }

    /**
     * Each call hands the field's current value to ao.a and then to checkNotNullFromProvides.
     */
    private static w.l a(com.google.android.libraries.navigation.internal.xr.q model) {
        return Preconditions.checkNotNullFromProvides(ao.a(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
