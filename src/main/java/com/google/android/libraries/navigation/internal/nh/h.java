/*
 * Dagger factory that makes a new i on each get(), wrapping the ef provider in a DoubleCheck lazy.
 * That lazy calls the provider at most once, and every i receives its own lazy.
 */
package com.google.android.libraries.navigation.internal.nh;

import com.google.android.libraries.navigation.internal.messages.ef;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class h implements Factory {
    private final javax.inject.Provider<ef> a;

    private h(javax.inject.Provider<ef> provider) {
        this.a = provider;
    }

    private final i b() {
        return a(DoubleCheck.lazy(a));
    }

    public static h a(javax.inject.Provider<ef> provider) {
        return new h(provider);
    }

    private static i a(dagger.Lazy<ef> provider) {
        return new i(provider);
    }

    @Override
    public final Object get() {
        return b();
    }
}
