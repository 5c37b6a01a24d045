package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ProtoFlag20Supplier;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

public final class r implements Factory {
    private final Provider<FlagAppContext> a;

    private r(Provider<FlagAppContext> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static r a(Provider<FlagAppContext> provider) {
        return new r(provider);
    }

    private static w.l a(FlagAppContext model) {
        return Preconditions.checkNotNullFromProvides(ProtoFlag20Supplier.getValue(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
