/*
 * Supplies a SettingsConfig through the Factory interface. provide() calls get(), which reads an
 * OptionalValue of a SettingsConfig provider and passes it to
 * ProviderModule.provideSettingsConfig. Each call repeats the lookup, since no result is stored.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.settings.SettingsConfig;

public final class SettingsFactory implements Factory {
    /**
     * Not called until get(); create() only keeps the reference.
     */
    private final Provider<OptionalValue<Provider<SettingsConfig>>> provider;

    private SettingsFactory(Provider<OptionalValue<Provider<SettingsConfig>>> provider) {
        this.provider = provider;
    }

    private final SettingsConfig get() {
        return fromFuture(this.provider.get());
    }

    public static SettingsFactory create(Provider<OptionalValue<Provider<SettingsConfig>>> provider) {
        return new SettingsFactory(provider);
    }

    /**
     * Throws NullPointerException if ProviderModule returns null.
     */
    private static SettingsConfig fromFuture(OptionalValue<Provider<SettingsConfig>> future) {
        // The result of ProviderModule passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideSettingsConfig(future));
    }

    /**
     * Callers must cast the Object to SettingsConfig.
     */
    @Override
    public final Object provide() {
        return get();
    }
}
