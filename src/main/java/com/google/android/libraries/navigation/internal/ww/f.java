/*
 * Dagger factory that produces the w.l from ProtoFlag10Supplier.getValue for a FlagAppContext. The
 * static a(Provider) wraps the provider. get() goes through b(), which fetches the context and
 * passes it to the static a(FlagAppContext). That method's null check makes get() throw rather
 * than return null.
 */
package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.primes.ProtoFlag10Supplier;
import com.google.android.libraries.navigation.internal.afg.w;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

/**
 * Each get() call reads the field again and passes the result through i.a and checkNotNullFromProvides, with no caching.
 */
public final class f implements Factory {
    private final Provider<FlagAppContext> a;

    private f(Provider<FlagAppContext> provider) {
        this.a = provider;
    }

    /**
     * The provider is asked anew on each call, so any caching depends on that provider.
     */
    private final w.l b() {
        return a(a.get());
    }

    public static f a(Provider<FlagAppContext> provider) {
        return new f(provider);
    }

    private static w.l a(FlagAppContext model) {
        return Preconditions.checkNotNullFromProvides(ProtoFlag10Supplier.getValue(model));
    }

    @Override
    public final Object get() {
        return b();
    }
}
