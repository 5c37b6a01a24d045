package com.google.android.libraries.navigation.internal.batterystats;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.yv.af;

/**
 * Supplies the LifecycleCallbacksBase that LifecycleCallbacksProvider.selectCallbacks picks.
 * Instances come only from create, because the constructor is private.
 */
public final class HandlerSupplier implements g {
    private final a_2<af<a_2<SnapshotConfig>>> metricsProvider;
    private final a_2<LifecycleSnapshotCallbacks> contextProvider;

    private HandlerSupplier(a_2<af<a_2<SnapshotConfig>>> metricsProvider,
                            a_2<LifecycleSnapshotCallbacks> contextProvider) {
        this.metricsProvider = metricsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object a() {
        return provideHandler();
    }

    /**
     * metricsProvider is read on every call and nothing is cached here. contextProvider is passed
     * on to selectCallbacks without being read.
     */
    private final LifecycleCallbacksBase provideHandler() {
        return buildHandler(metricsProvider.a(), contextProvider);
    }

    public static HandlerSupplier create(
            a_2<af<a_2<SnapshotConfig>>> metricsProvider,
            a_2<LifecycleSnapshotCallbacks> contextProvider) {
        return new HandlerSupplier(metricsProvider, contextProvider);
    }

    private static LifecycleCallbacksBase buildHandler(
            af<a_2<SnapshotConfig>> metricsFuture,
            a_2<LifecycleSnapshotCallbacks> contextProvider) {
        return Preconditions.checkNotNullFromProvides(LifecycleCallbacksProvider.selectCallbacks(metricsFuture, contextProvider));
    }
}
