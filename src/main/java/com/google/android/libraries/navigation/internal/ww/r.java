package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ProtoFlag20Supplier;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.q;

public final class r implements Factory {
    private final Provider<q> a;

    private r(Provider<q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static r a(Provider<q> provider) {
        return new r(provider);
    }

    private static w.l a(q model) {
        return Preconditions.checkNotNullFromProvides(ProtoFlag20Supplier.getValue(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
