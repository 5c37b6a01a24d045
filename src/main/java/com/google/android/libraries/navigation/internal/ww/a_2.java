package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ProtoFlag9Supplier;
import com.google.android.libraries.navigation.internal.afg.w;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

/**
 * Each get() call reads the field's get() again and passes the result through e.a and checkNotNullFromProvides; nothing is
 * cached here.
 */
public final class a_2 implements Factory {
    private final javax.inject.Provider<FlagAppContext> a;

    private a_2(javax.inject.Provider<FlagAppContext> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static a_2 a(javax.inject.Provider<FlagAppContext> provider) {
        return new a_2(provider);
    }

    private static w.l a(FlagAppContext model) {
        return Preconditions.checkNotNullFromProvides(ProtoFlag9Supplier.getValue(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
