/*
 * Delivers a CrashConfig through Factory.provide(), which calls get() to read an OptionalValue of
 * a CrashConfig provider and convert it with ProviderModule.provideCrashConfig. The outer provider
 * is read afresh on every call, and nothing is memoized.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.android.libraries.performance.primes.metrics.crash.CrashConfig;

public final class CrashReportFactory implements Factory {
    /**
     * Read lazily in get(); create() just stores it.
     */
    private final Provider<OptionalValue<Provider<CrashConfig>>> provider;

    private CrashReportFactory(Provider<OptionalValue<Provider<CrashConfig>>> provider) {
        this.provider = provider;
    }

    private final CrashConfig get() {
        return fromFuture(this.provider.get());
    }

    public static CrashReportFactory create(Provider<OptionalValue<Provider<CrashConfig>>> provider) {
        return new CrashReportFactory(provider);
    }

    /**
     * Throws NullPointerException when ProviderModule yields null.
     */
    private static CrashConfig fromFuture(OptionalValue<Provider<CrashConfig>> future) {
        // The result of ProviderModule passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideCrashConfig(future));
    }

    /**
     * Returns Object, so callers cast it to CrashConfig.
     */
    @Override
    public final Object provide() {
        return get();
    }
}
