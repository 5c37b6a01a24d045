/*
 * Builds a CacheManager for dependency injection: get() delegates to provide(), which resolves the
 * context, settings, metrics recorder and executor from their providers and hands them to
 * newCache(), together with the two parameter providers left unresolved. provide() then stores the
 * result in ObjectPool.defaultManager, the shared static that object pools fall back on when they
 * are constructed without a manager. Each get() call makes a new CacheManager and replaces that
 * default, so the pool fallback points at the most recently built one.
 */
package com.google.android.libraries.navigation.internal.cache;

import android.content.Context;

import com.google.android.libraries.navigation.internal.proto.CacheParams;
import com.google.android.libraries.navigation.internal.proto.MemoryParams;

import java.util.concurrent.Executor;

public final class CacheFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.settings.Settings> settingsProvider;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.metrics.MetricsRecorder> metricsRecorderProvider;
    private final javax.inject.Provider<MemoryParams> memoryParamsProvider;
    private final javax.inject.Provider<CacheParams> cacheParamsProvider;
    private final javax.inject.Provider<Executor> executorProvider;

    private CacheFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.settings.Settings> settingsProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.metrics.MetricsRecorder> metricsRecorderProvider, javax.inject.Provider<MemoryParams> memoryParamsProvider, javax.inject.Provider<CacheParams> cacheParamsProvider, javax.inject.Provider<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.metricsRecorderProvider = metricsRecorderProvider;
        this.memoryParamsProvider = memoryParamsProvider;
        this.cacheParamsProvider = cacheParamsProvider;
        this.executorProvider = executorProvider;
    }

    private final CacheManager provide() {
        // The memory and cache parameter providers are passed through rather than resolved here,
        // so CacheManager receives the providers themselves and not their values.
        CacheManager cache =  newCache(contextProvider.get(), settingsProvider.get(),
                metricsRecorderProvider.get(), memoryParamsProvider, cacheParamsProvider, executorProvider.get());
   // Pools created after this line with a null manager register with this instance, while pools
   // created earlier keep the default they captured in their constructor.
   ObjectPool.defaultManager = cache;
        return cache;
    }

    /**
     * Static entry point for the injection framework; it only stores the six providers and
     * resolves none of them until get() is called.
     */
    public static CacheFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.settings.Settings> settingsProvider, javax.inject.Provider<com.google.android.libraries.navigation.internal.metrics.MetricsRecorder> metricsRecorderProvider, javax.inject.Provider<MemoryParams> memoryParamsProvider, javax.inject.Provider<CacheParams> cacheParamsProvider, javax.inject.Provider<Executor> executorProvider) {
        return new CacheFactory(contextProvider, settingsProvider, metricsRecorderProvider, memoryParamsProvider, cacheParamsProvider, executorProvider);
    }

    private static CacheManager newCache(Context context, com.google.android.libraries.navigation.internal.settings.Settings settings, com.google.android.libraries.navigation.internal.metrics.MetricsRecorder metricsRecorder, javax.inject.Provider<MemoryParams> memoryParamsProvider, javax.inject.Provider<CacheParams> cacheParamsProvider, Executor executor) {
        CacheManager cache = new CacheManager(context, settings, metricsRecorder, memoryParamsProvider, cacheParamsProvider, executor);
        return cache;
    }

    @Override
    public final Object get() {
        return provide();
    }
}
