/*
 * Dagger factory that returns y.a applied to a FlagAppContext as a Boolean. get() reads the
 * context from the provider through b() on each call.
 */
package com.google.android.libraries.navigation.internal.ww;

import dagger.internal.Factory;
import com.google.android.libraries.navigation.internal.primes.y;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

public final class j implements Factory {
    private final Provider<FlagAppContext> a;

    private j(Provider<FlagAppContext> provider) {
        this.a = provider;
    }

    private final Boolean b() {
        // The result is returned without passing through checkNotNullFromProvides.
        return y.a(a.get());
    }

    /**
     * The constructor is private, so factories are made only through this method.
     */
    public static j a(Provider<FlagAppContext> provider) {
        return new j(provider);
    }

    @Override
    public final Object get() {
        return b();
    }
}
