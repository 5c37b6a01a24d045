/*
 * Provider that yields a MemoryConfig on each get(). It fetches the optional config provider, lets
 * ConfigFactory2 choose between it and a disabled default, and fails in checkNotNullFromProvides
 * if the result is null.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.memory.MemoryConfig;

public final class ConfigProvider implements Provider {
    private final Provider<ValueFuture<Provider<MemoryConfig>>> configProvider;

    private ConfigProvider(Provider<ValueFuture<Provider<MemoryConfig>>> configProvider) {
        this.configProvider = configProvider;
    }

    public static ConfigProvider create(Provider<ValueFuture<Provider<MemoryConfig>>> configProvider) {
        return new ConfigProvider(configProvider);
    }

    private static MemoryConfig resolve(ValueFuture<Provider<MemoryConfig>> valueFuture) {
        return Preconditions.checkNotNullFromProvides(ConfigFactory2.createConfig(valueFuture));
    }

    /**
     * Each call repeats the whole lookup; nothing is cached here.
     */
    private final MemoryConfig provide() {
        return resolve(this.configProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }
}
