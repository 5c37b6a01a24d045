/*
 * Dagger factory that produces a LifecycleCallbacksBase by passing the resolved metricsProvider
 * value and the unresolved callbacks provider to LifecycleCallbacksProvider.selectCallbacks.
 */
package com.google.android.libraries.navigation.internal.batterystats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.yv.af;

public final class HandlerSupplier implements Factory {
    private final Provider<af<Provider<SnapshotConfig>>> metricsProvider;
    private final Provider<LifecycleSnapshotCallbacks> contextProvider;

    private HandlerSupplier(Provider<af<Provider<SnapshotConfig>>> metricsProvider,
                            Provider<LifecycleSnapshotCallbacks> contextProvider) {
        this.metricsProvider = metricsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return provideHandler();
    }

    private final LifecycleCallbacksBase provideHandler() {
        // Each call fetches metricsProvider anew, while contextProvider is passed as a provider,
        // so selectCallbacks decides whether to resolve it.
        return buildHandler(metricsProvider.get(), contextProvider);
    }

    /**
     * The constructor is private, so instances are made only through this method.
     */
    public static HandlerSupplier create(
            Provider<af<Provider<SnapshotConfig>>> metricsProvider,
            Provider<LifecycleSnapshotCallbacks> contextProvider) {
        return new HandlerSupplier(metricsProvider, contextProvider);
    }

    private static LifecycleCallbacksBase buildHandler(
            af<Provider<SnapshotConfig>> metricsFuture,
            Provider<LifecycleSnapshotCallbacks> contextProvider) {
        // checkNotNullFromProvides throws NullPointerException if selectCallbacks returns null, so
        // get never returns null.
        return Preconditions.checkNotNullFromProvides(LifecycleCallbacksProvider.selectCallbacks(metricsFuture, contextProvider));
    }
}
