/*
 * Produces a ModelConfig for Factory.provide(). It takes an OptionalValue of a ModelConfig
 * provider from the injected provider and hands it to ProviderModule.provideModelConfig. The
 * injected provider is queried on each call, and nothing is cached.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.model.ModelConfig;
import javax.inject.Provider;

public final class ModelFactory implements Factory {
    /**
     * create() stores this without calling it; the first query happens in get().
     */
    private final Provider<OptionalValue<Provider<ModelConfig>>> provider;

    private ModelFactory(Provider<OptionalValue<Provider<ModelConfig>>> provider) {
        this.provider = provider;
    }

    private final ModelConfig get() {
        return fromFuture(this.provider.get());
    }

    public static ModelFactory create(Provider<OptionalValue<Provider<ModelConfig>>> provider) {
        return new ModelFactory(provider);
    }

    /**
     * Turns a null ModelConfig into a NullPointerException.
     */
    private static ModelConfig fromFuture(OptionalValue<Provider<ModelConfig>> future) {
        // The result of ProviderModule passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideModelConfig(future));
    }

    @Override
    public final Object provide() {
        return get();
    }
}
