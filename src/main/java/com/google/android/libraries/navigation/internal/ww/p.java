package com.google.android.libraries.navigation.internal.ww;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ProtoFlag16Supplier;
import com.google.android.libraries.navigation.internal.afg.w;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Each a() call reads the field again and passes the result through ac.a and then checkNotNullFromProvides. Nothing is
 * cached, so every call reaches the field again.
 */
public final class p implements g {
    private final a_2<q> a;

    private p(a_2<q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.a());
    }

    public static p a(a_2<q> provider) {
        return new p(provider);
    }

    private static w.l a(q model) {
        return Preconditions.checkNotNullFromProvides(ProtoFlag16Supplier.getValue(model));
    }

    @Override
    public final Object a() {
        return b();
    }
}
