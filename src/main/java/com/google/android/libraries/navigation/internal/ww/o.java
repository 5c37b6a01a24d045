package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ProtoFlag17Supplier;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

/**
 * Each get() call reads the field again and passes the result through ag.a and then checkNotNullFromProvides. Nothing is
 * cached, so every call reaches the field again.
 */
public final class o implements Factory {
    private final Provider<FlagAppContext> a;

    private o(Provider<FlagAppContext> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static o a(Provider<FlagAppContext> provider) {
        return new o(provider);
    }

    private static w.l a(FlagAppContext model) {
        return Preconditions.checkNotNullFromProvides(ProtoFlag17Supplier.getValue(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
