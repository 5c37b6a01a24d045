/*
 * Exposes a HandlerConfig through Factory.provide(). Control runs from provide() to get() to
 * fromFuture(). The injected provider yields an OptionalValue of a HandlerConfig provider, and
 * ProviderModule.provideHandlerConfig maps it to the config. Every call redoes this, and nothing
 * is cached.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import com.google.android.libraries.navigation.internal.handler.HandlerConfig;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HandlerFactory implements Factory {
    private final Provider<OptionalValue<Provider<HandlerConfig>>> provider;

    private HandlerFactory(Provider<OptionalValue<Provider<HandlerConfig>>> provider) {
        this.provider = provider;
    }

    private final HandlerConfig get() {
        return fromFuture(this.provider.get());
    }

    public static HandlerFactory create(Provider<OptionalValue<Provider<HandlerConfig>>> provider) {
        return new HandlerFactory(provider);
    }

    /**
     * A null HandlerConfig is not passed on: NullPointerException is thrown.
     */
    private static HandlerConfig fromFuture(OptionalValue<Provider<HandlerConfig>> future) {
        // The result of ProviderModule passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideHandlerConfig(future));
    }

    /**
     * Returns Object, so callers cast it to HandlerConfig.
     */
    @Override
    public final Object provide() {
        return get();
    }
}
