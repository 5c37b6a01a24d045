package com.google.android.libraries.navigation.internal.ww;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ProtoFlag20Supplier;
import com.google.android.libraries.navigation.internal.afg.w;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.flags2.q;

public final class r implements g {
    private final a_2<q> a;

    private r(a_2<q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.a());
    }

    public static r a(a_2<q> provider) {
        return new r(provider);
    }

    private static w.l a(q model) {
        return Preconditions.checkNotNullFromProvides(ProtoFlag20Supplier.getValue(model));
    }

    @Override
    public final Object a() {
        return b();
    }
}
