package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Each get() call reads the field again and passes the result through aem.q.a and checkNotNullFromProvides.
 */
public final class l implements Factory {
    private final Provider<q> a;

    private l(Provider<q> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static l a(Provider<q> provider) {
        return new l(provider);
    }

    private static w.l a(q model) {
        // aem.q is written in full because the imported flags2.q already holds the simple name q.
        return Preconditions.checkNotNullFromProvides(com.google.android.libraries.navigation.internal.aem.q.a(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
