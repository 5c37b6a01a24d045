/*
 * Produces a StateConfig for Factory.provide(). The injected provider yields an OptionalValue of a
 * StateConfig provider, and ProviderModule.provideStateConfig turns it into the config. The whole
 * chain runs again on each call, and nothing is cached.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.settings.StateConfig;

public final class StateFactory implements Factory {
    /**
     * The factory's only state, stored unread by create().
     */
    private final Provider<OptionalValue<Provider<StateConfig>>> provider;

    private StateFactory(Provider<OptionalValue<Provider<StateConfig>>> provider) {
        this.provider = provider;
    }

    private final StateConfig get() {
        return fromFuture(this.provider.get());
    }

    public static StateFactory create(Provider<OptionalValue<Provider<StateConfig>>> provider) {
        return new StateFactory(provider);
    }

    /**
     * A null StateConfig is turned into a NullPointerException.
     */
    private static StateConfig fromFuture(OptionalValue<Provider<StateConfig>> future) {
        // The result of ProviderModule passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideStateConfig(future));
    }

    /**
     * Returns Object, so callers cast it to StateConfig.
     */
    @Override
    public final Object provide() {
        return get();
    }
}
