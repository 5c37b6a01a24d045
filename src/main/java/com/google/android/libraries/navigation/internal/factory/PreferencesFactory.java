/*
 * Produces SharedPreferences through Factory.provide(). get() pulls a Context and an OptionalValue
 * of a SharedPreferences Supplier from two injected providers.
 * ProviderModule.provideSharedPreferences combines them into the returned instance. Both providers
 * are queried again on every call, and nothing is cached.
 */
package com.google.android.libraries.navigation.internal.factory;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import com.google.common.base.Supplier;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesFactory implements Factory {
    private final Provider<Context> context;
    /**
     * Yields a Guava Supplier inside OptionalValue rather than a javax Provider, unlike the other
     * factories in this package.
     */
    private final Provider<OptionalValue<Supplier<SharedPreferences>>> preferencesProvider;

    private PreferencesFactory(Provider<Context> context, Provider<OptionalValue<Supplier<SharedPreferences>>> preferencesProvider) {
        this.context = context;
        this.preferencesProvider = preferencesProvider;
    }

    private final SharedPreferences get() {
        // Java evaluates arguments left to right, so context.get() runs before
        // preferencesProvider.get().
        return fromFuture(this.context.get(), this.preferencesProvider.get());
    }

    public static PreferencesFactory create(Provider<Context> context, Provider<OptionalValue<Supplier<SharedPreferences>>> preferencesProvider) {
        return new PreferencesFactory(context, preferencesProvider);
    }

    /**
     * A null from ProviderModule becomes a NullPointerException rather than a null return.
     */
    private static SharedPreferences fromFuture(Context context, OptionalValue<Supplier<SharedPreferences>> future) {
        // The result of ProviderModule passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideSharedPreferences(context, future));
    }

    /**
     * Typed Object for the Factory interface, so callers cast the result to SharedPreferences.
     */
    @Override
    public final Object provide() {
        return get();
    }
}
