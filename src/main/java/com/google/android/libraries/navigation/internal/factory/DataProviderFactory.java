/*
 * Produces a SnapshotConfig for callers of Factory.provide(). Control runs from provide() to get()
 * to fromFuture(). The injected provider supplies an OptionalValue of a SnapshotConfig provider,
 * ProviderModule.provideSnapshotConfig turns it into the config, and a null check guards the
 * result. Each call repeats the chain.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.batterystats.SnapshotConfig;

public final class DataProviderFactory implements Factory {
    private final Provider<OptionalValue<Provider<SnapshotConfig>>> provider;

    private DataProviderFactory(Provider<OptionalValue<Provider<SnapshotConfig>>> provider) {
        this.provider = provider;
    }

    private final SnapshotConfig get() {
        return fromFuture(this.provider.get());
    }

    public static DataProviderFactory create(Provider<OptionalValue<Provider<SnapshotConfig>>> provider) {
        return new DataProviderFactory(provider);
    }

    /**
     * A null from ProviderModule surfaces as NullPointerException.
     */
    private static SnapshotConfig fromFuture(OptionalValue<Provider<SnapshotConfig>> future) {
        // The result of ProviderModule passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideSnapshotConfig(future));
    }

    /**
     * Returns Object, so callers must cast it to SnapshotConfig.
     */
    @Override
    public final Object provide() {
        return get();
    }
}
