package com.google.android.libraries.navigation.internal.ww;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.aej.j;
import com.google.android.libraries.navigation.internal.primes.ProtoFlag15Supplier;
import com.google.android.libraries.navigation.internal.afg.w;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Each a() call reads the field again and passes the result through u.a and j.b, with no caching.
 */
public final class k implements g {
    private final a_2<q> a;

    private k(a_2<q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.a());
    }

    public static k a(a_2<q> provider) {
        return new k(provider);
    }

    /**
     * The imported aej.j shadows this package's class j, and the imported flags2.q shadows q.
     */
    private static w.l a(q model) {
        return j.b(ProtoFlag15Supplier.getValue(model));
    }

    @Override
    public final Object a() {
        return b();
    }
}
