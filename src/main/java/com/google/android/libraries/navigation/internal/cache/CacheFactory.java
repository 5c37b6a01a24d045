package com.google.android.libraries.navigation.internal.cache;

import android.content.Context;

import com.google.android.libraries.navigation.internal.proto.CacheParams;
import com.google.android.libraries.navigation.internal.proto.MemoryParams;

import java.util.concurrent.Executor;

/**
 * Builds a CacheManager from its providers and publishes it as the default manager for object
 * pools.
 */
public final class CacheFactory implements com.google.android.libraries.navigation.internal.aej.g {
    private final com.google.android.libraries.navigation.internal.afh.a_2<Context> contextProvider;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.settings.Settings> settingsProvider;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.metrics.MetricsRecorder> metricsRecorderProvider;
    private final com.google.android.libraries.navigation.internal.afh.a_2<MemoryParams> memoryParamsProvider;
    private final com.google.android.libraries.navigation.internal.afh.a_2<CacheParams> cacheParamsProvider;
    private final com.google.android.libraries.navigation.internal.afh.a_2<Executor> executorProvider;

    private CacheFactory(com.google.android.libraries.navigation.internal.afh.a_2<Context> contextProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.settings.Settings> settingsProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.metrics.MetricsRecorder> metricsRecorderProvider, com.google.android.libraries.navigation.internal.afh.a_2<MemoryParams> memoryParamsProvider, com.google.android.libraries.navigation.internal.afh.a_2<CacheParams> cacheParamsProvider, com.google.android.libraries.navigation.internal.afh.a_2<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.metricsRecorderProvider = metricsRecorderProvider;
        this.memoryParamsProvider = memoryParamsProvider;
        this.cacheParamsProvider = cacheParamsProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Each call builds a new CacheManager and replaces the published default.
     */
    private final CacheManager provide() {
        // Context, settings, recorder and executor are resolved now. The memory and cache
        // parameter providers are passed on unresolved so the manager can read them later.
        CacheManager cache =  newCache(contextProvider.a(), settingsProvider.a(),
                metricsRecorderProvider.a(), memoryParamsProvider, cacheParamsProvider, executorProvider.a());
   // Only pools constructed after this line fall back to this manager. Pools built earlier keep
   // whatever default they saw, possibly none.
   ObjectPool.defaultManager = cache;
        return cache;
    }

    public static CacheFactory create(com.google.android.libraries.navigation.internal.afh.a_2<Context> contextProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.settings.Settings> settingsProvider, com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.metrics.MetricsRecorder> metricsRecorderProvider, com.google.android.libraries.navigation.internal.afh.a_2<MemoryParams> memoryParamsProvider, com.google.android.libraries.navigation.internal.afh.a_2<CacheParams> cacheParamsProvider, com.google.android.libraries.navigation.internal.afh.a_2<Executor> executorProvider) {
        return new CacheFactory(contextProvider, settingsProvider, metricsRecorderProvider, memoryParamsProvider, cacheParamsProvider, executorProvider);
    }

    private static CacheManager newCache(Context context, com.google.android.libraries.navigation.internal.settings.Settings settings, com.google.android.libraries.navigation.internal.metrics.MetricsRecorder metricsRecorder, com.google.android.libraries.navigation.internal.afh.a_2<MemoryParams> memoryParamsProvider, com.google.android.libraries.navigation.internal.afh.a_2<CacheParams> cacheParamsProvider, Executor executor) {
        CacheManager cache = new CacheManager(context, settings, metricsRecorder, memoryParamsProvider, cacheParamsProvider, executor);
        return cache;
    }

    @Override
    public final Object a() {
        return provide();
    }
}
