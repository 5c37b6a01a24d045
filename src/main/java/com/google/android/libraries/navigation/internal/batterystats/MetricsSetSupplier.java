/*
 * Dagger factory that produces a Set of m by passing the resolved metricsProvider value and the
 * unresolved callbacks provider to LifecycleCallbacksProvider.selectListeners, following the same
 * pattern as HandlerSupplier.
 */
package com.google.android.libraries.navigation.internal.batterystats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.xa.m;
import com.google.android.libraries.navigation.internal.yv.af;

import java.util.Set;

public final class MetricsSetSupplier implements Factory {
    private final Provider<af<Provider<SnapshotConfig>>> metricsProvider;
    private final Provider<LifecycleSnapshotCallbacks> contextProvider;

    private MetricsSetSupplier(Provider<af<Provider<SnapshotConfig>>> metricsProvider,
                               Provider<LifecycleSnapshotCallbacks> contextProvider) {
        this.metricsProvider = metricsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return provideMetrics();
    }

    private final Set<m> provideMetrics() {
        // metricsProvider is resolved on every call, while contextProvider stays a provider for
        // selectListeners to resolve or ignore.
        return buildMetrics(metricsProvider.get(), contextProvider);
    }

    /**
     * The constructor is private, so instances are made only through this method.
     */
    public static MetricsSetSupplier create(
            Provider<af<Provider<SnapshotConfig>>> metricsProvider,
            Provider<LifecycleSnapshotCallbacks> contextProvider) {
        return new MetricsSetSupplier(metricsProvider, contextProvider);
    }

    private static Set<m> buildMetrics(af<Provider<SnapshotConfig>> metricsFuture,
                                                               Provider<LifecycleSnapshotCallbacks> contextProvider) {
        // checkNotNullFromProvides throws NullPointerException on a null set, so get returns a
        // non-null set and never null.
        return Preconditions.checkNotNullFromProvides(LifecycleCallbacksProvider.selectListeners(metricsFuture, contextProvider));
    }
}
