package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ProtoFlag16Supplier;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

/**
 * Each get() call reads the field again and passes the result through ac.a and then checkNotNullFromProvides. Nothing is
 * cached, so every call reaches the field again.
 */
public final class p implements Factory {
    private final Provider<FlagAppContext> a;

    private p(Provider<FlagAppContext> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static p a(Provider<FlagAppContext> provider) {
        return new p(provider);
    }

    private static w.l a(FlagAppContext model) {
        return Preconditions.checkNotNullFromProvides(ProtoFlag16Supplier.getValue(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
