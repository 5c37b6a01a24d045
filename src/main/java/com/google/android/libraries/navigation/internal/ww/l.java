/*
 * Dagger factory that produces the w.l returned by aem.q.a for a FlagAppContext. The static
 * a(Provider) wraps the provider. get() routes through b(), which fetches a context on each call,
 * into the static a(FlagAppContext).
 */
package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

/**
 * Each get() call reads the field again and passes the result through aem.q.a and checkNotNullFromProvides.
 */
public final class l implements Factory {
    private final Provider<FlagAppContext> a;

    private l(Provider<FlagAppContext> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static l a(Provider<FlagAppContext> provider) {
        return new l(provider);
    }

    private static w.l a(FlagAppContext model) {
        // A null result from aem.q.a makes checkNotNullFromProvides throw, so get() either returns
        // a value or fails.
        return Preconditions.checkNotNullFromProvides(com.google.android.libraries.navigation.internal.aem.q.a(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
