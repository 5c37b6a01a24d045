/*
 * Dagger factory that produces the w.l returned by y.b for a FlagAppContext. The static
 * a(Provider) creates it. get() calls b(), which fetches a fresh context from the provider and
 * hands it to the static a(FlagAppContext).
 */
package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.y;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

/**
 * Each get() call reads the field again and passes the result through y.b and checkNotNullFromProvides, with no caching.
 */
public final class m implements Factory {
    private final Provider<FlagAppContext> a;

    private m(Provider<FlagAppContext> provider) {
        this.a = provider;
    }

    private final w.l b() {
        return a(a.get());
    }

    public static m a(Provider<FlagAppContext> provider) {
        return new m(provider);
    }

    private static w.l a(FlagAppContext model) {
        // checkNotNullFromProvides throws when y.b returns null, unlike class j, which returns
        // y.a's result unchecked.
        return Preconditions.checkNotNullFromProvides(y.b(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
