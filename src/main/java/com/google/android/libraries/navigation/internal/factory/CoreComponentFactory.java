/*
 * Yields CpuProfilingConfigurations through the Factory interface. provide() calls get(), which
 * fetches an OptionalValue wrapping a CpuProfilingConfigurations provider and hands it to
 * ProviderModule.provideCpuProfilingConfigurations. The result is returned as Object. No result is
 * stored, so each call repeats the whole lookup.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import com.google.android.libraries.navigation.internal.cpuprofiling.CpuProfilingConfigurations;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreComponentFactory implements Factory {
    private final Provider<OptionalValue<Provider<CpuProfilingConfigurations>>> provider;

    /**
     * Private, so instances come from create().
     */
    private CoreComponentFactory(Provider<OptionalValue<Provider<CpuProfilingConfigurations>>> provider) {
        this.provider = provider;
    }

    private final CpuProfilingConfigurations get() {
        return fromFuture(this.provider.get());
    }

    public static CoreComponentFactory create(Provider<OptionalValue<Provider<CpuProfilingConfigurations>>> provider) {
        return new CoreComponentFactory(provider);
    }

    /**
     * If ProviderModule returns null, NullPointerException is thrown here rather than passing null
     * on.
     */
    private static CpuProfilingConfigurations fromFuture(OptionalValue<Provider<CpuProfilingConfigurations>> future) {
        // The result of ProviderModule passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideCpuProfilingConfigurations(future));
    }

    /**
     * Callers must cast the Object to CpuProfilingConfigurations.
     */
    @Override
    public final Object provide() {
        return get();
    }
}
