/*
 * Supplies ThreadPoolOptions through Factory.provide(). Unlike the config factories here, the
 * injected provider yields OptionalValue<ThreadPoolOptions> directly rather than a provider inside
 * it. ProviderModule.provideThreadPoolOptions maps that to the options on every call, and nothing
 * is cached.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValueHolderFactory implements Factory {
    /**
     * Queried on each get(), never at construction.
     */
    private final Provider<OptionalValue<ThreadPoolOptions>> provider;

    private ValueHolderFactory(Provider<OptionalValue<ThreadPoolOptions>> provider) {
        this.provider = provider;
    }

    private final ThreadPoolOptions get() {
        return fromFuture(this.provider.get());
    }

    public static ValueHolderFactory create(Provider<OptionalValue<ThreadPoolOptions>> provider) {
        return new ValueHolderFactory(provider);
    }

    /**
     * Throws NullPointerException if ProviderModule returns null.
     */
    private static ThreadPoolOptions fromFuture(OptionalValue<ThreadPoolOptions> future) {
        // The result of ProviderModule passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideThreadPoolOptions(future));
    }

    @Override
    public final Object provide() {
        return get();
    }
}
