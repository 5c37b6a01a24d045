package com.google.android.libraries.navigation.internal.batterystats;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.xa.m;
import com.google.android.libraries.navigation.internal.yv.af;

import java.util.Set;

/**
 * Works like HandlerSupplier over the same two providers, but supplies the Set of m from
 * LifecycleCallbacksProvider.selectListeners instead of a handler.
 */
public final class MetricsSetSupplier implements g {
    private final a_2<af<a_2<SnapshotConfig>>> metricsProvider;
    private final a_2<LifecycleSnapshotCallbacks> contextProvider;

    private MetricsSetSupplier(a_2<af<a_2<SnapshotConfig>>> metricsProvider,
                               a_2<LifecycleSnapshotCallbacks> contextProvider) {
        this.metricsProvider = metricsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object a() {
        return provideMetrics();
    }

    /**
     * Each call reads metricsProvider again and nothing is cached in this class. contextProvider
     * is passed on without being read here.
     */
    private final Set<m> provideMetrics() {
        return buildMetrics(metricsProvider.a(), contextProvider);
    }

    public static MetricsSetSupplier create(
            a_2<af<a_2<SnapshotConfig>>> metricsProvider,
            a_2<LifecycleSnapshotCallbacks> contextProvider) {
        return new MetricsSetSupplier(metricsProvider, contextProvider);
    }

    private static Set<m> buildMetrics(af<a_2<SnapshotConfig>> metricsFuture,
                                                               a_2<LifecycleSnapshotCallbacks> contextProvider) {
        return Preconditions.checkNotNullFromProvides(LifecycleCallbacksProvider.selectListeners(metricsFuture, contextProvider));
    }
}
