/*
 * Supplies a MonitorConfig through the Factory interface. provide() calls get(), which reads an
 * OptionalValue of a MonitorConfig provider from the injected provider and passes it to
 * ProviderModule.provideMonitorConfig. Nothing is cached, so each provide() call queries the
 * injected provider and ProviderModule again.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.jank.MonitorConfig;
import javax.inject.Provider;

public final class ConfigFactory implements Factory {
    /**
     * Queried in get(), not at construction; create() only stores it.
     */
    private final Provider<OptionalValue<Provider<MonitorConfig>>> provider;

    private ConfigFactory(Provider<OptionalValue<Provider<MonitorConfig>>> provider) {
        this.provider = provider;
    }

    private final MonitorConfig get() {
        return fromFuture(this.provider.get());
    }

    public static ConfigFactory create(Provider<OptionalValue<Provider<MonitorConfig>>> provider) {
        return new ConfigFactory(provider);
    }

    /**
     * A null result makes checkNotNullFromProvides throw NullPointerException, so callers never
     * receive null.
     */
    private static MonitorConfig fromFuture(OptionalValue<Provider<MonitorConfig>> future) {
        // The result of ProviderModule passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideMonitorConfig(future));
    }

    /**
     * Typed Object to fit the Factory interface, so callers must cast the result to MonitorConfig.
     */
    @Override
    public final Object provide() {
        return get();
    }
}
