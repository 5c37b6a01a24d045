package com.google.android.libraries.navigation.internal.ww;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ProtoFlag9Supplier;
import com.google.android.libraries.navigation.internal.afg.w;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Each a() call reads the field's a() again and passes the result through e.a and checkNotNullFromProvides; nothing is
 * cached here.
 */
public final class a_2 implements g {
    private final com.google.android.libraries.navigation.internal.afh.a_2<q> a;

    private a_2(com.google.android.libraries.navigation.internal.afh.a_2<q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.a());
    }

    public static a_2 a(com.google.android.libraries.navigation.internal.afh.a_2<q> provider) {
        return new a_2(provider);
    }

    private static w.l a(q model) {
        return Preconditions.checkNotNullFromProvides(ProtoFlag9Supplier.getValue(model));
    }

    @Override
    public final Object a() {
        return b();
    }
}
