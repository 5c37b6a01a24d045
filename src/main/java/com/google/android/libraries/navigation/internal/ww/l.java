package com.google.android.libraries.navigation.internal.ww;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.afg.w;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Each a() call reads the field again and passes the result through aem.q.a and checkNotNullFromProvides.
 */
public final class l implements g {
    private final a_2<q> a;

    private l(a_2<q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.a());
    }

    public static l a(a_2<q> provider) {
        return new l(provider);
    }

    private static w.l a(q model) {
        // aem.q is written in full because the imported flags2.q already holds the simple name q.
        return Preconditions.checkNotNullFromProvides(com.google.android.libraries.navigation.internal.aem.q.a(model));
    }

    @Override
    public final Object a() {
        return b();
    }
}
