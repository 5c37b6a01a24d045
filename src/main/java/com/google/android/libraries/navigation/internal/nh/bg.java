/*
 * Injection factory for ba: it holds ten providers, and each get() reads every provider once,
 * builds a new ba through the private helper and calls its a() before returning it. Each get()
 * therefore yields a fresh instance with its own freshly registered listeners. Instances of the
 * factory are made through the static a(), since the constructor is private. Provider order
 * matches ba's constructor parameters.
 */
package com.google.android.libraries.navigation.internal.nh;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord;

import java.util.concurrent.Executor;

/** Creates and starts {@link ba} instances. */
public final class bg implements Factory {

    /**
     * The ten provider fields a through j line up, in order, with ba's constructor parameters.
     */
    private final Provider<StatusMetricsRecord> a;
    private final Provider<com.google.android.libraries.navigation.internal.mr.g> b;
    private final Provider<com.google.android.libraries.navigation.internal.mr.h> c;
    private final Provider<Executor> d;
    private final Provider<com.google.android.libraries.navigation.internal.nq.d> e;
    private final Provider<com.google.android.libraries.navigation.internal.dk.a_2> f;
    private final Provider<com.google.android.libraries.navigation.internal.ec.b> g;
    private final Provider<com.google.android.libraries.navigation.internal.ly.d> h;
    private final Provider<Context> i;
    private final Provider<com.google.android.libraries.navigation.internal.ss.b> j;

    /**
     * Stores the providers only; none is read until get() is called.
     */
    private bg(
            Provider<StatusMetricsRecord> metricsRegistryProvider,
            Provider<com.google.android.libraries.navigation.internal.mr.g> configProvider,
            Provider<com.google.android.libraries.navigation.internal.mr.h> flagStoreProvider,
            Provider<Executor> executorProvider,
            Provider<com.google.android.libraries.navigation.internal.nq.d> preferencesProvider,
            Provider<com.google.android.libraries.navigation.internal.dk.a_2> cachesClearerProvider,
            Provider<com.google.android.libraries.navigation.internal.ec.b> accountDiffEmitterProvider,
            Provider<com.google.android.libraries.navigation.internal.ly.d> cacheManagerProvider,
            Provider<Context> contextProvider,
            Provider<com.google.android.libraries.navigation.internal.ss.b> clockProvider) {
        this.a = metricsRegistryProvider;
        this.b = configProvider;
        this.c = flagStoreProvider;
        this.d = executorProvider;
        this.e = preferencesProvider;
        this.f = cachesClearerProvider;
        this.g = accountDiffEmitterProvider;
        this.h = cacheManagerProvider;
        this.i = contextProvider;
        this.j = clockProvider;
    }

    /**
     * Calls every provider on each invocation; nothing is kept between calls.
     */
    @Override
    public final Object get() {
        ba result =
                a(
                        a.get(),
                        b.get(),
                        c.get(),
                        d.get(),
                        e.get(),
                        f.get(),
                        g.get(),
                        h.get(),
                        i.get(),
                        j.get());

        // Without this call, config and account changes would never clear the caches, and the
        // start-up account check would not run.
        result.a();
        return result;
    }

    /**
     * Static creation method; it stores the providers without calling any of them.
     */
    public static bg a(
            Provider<StatusMetricsRecord> metricsRegistryProvider,
            Provider<com.google.android.libraries.navigation.internal.mr.g> configProvider,
            Provider<com.google.android.libraries.navigation.internal.mr.h> flagStoreProvider,
            Provider<Executor> executorProvider,
            Provider<com.google.android.libraries.navigation.internal.nq.d> preferencesProvider,
            Provider<com.google.android.libraries.navigation.internal.dk.a_2> cachesClearerProvider,
            Provider<com.google.android.libraries.navigation.internal.ec.b> accountDiffEmitterProvider,
            Provider<com.google.android.libraries.navigation.internal.ly.d> cacheManagerProvider,
            Provider<Context> contextProvider,
            Provider<com.google.android.libraries.navigation.internal.ss.b> clockProvider) {
        return new bg(
                metricsRegistryProvider,
                configProvider,
                flagStoreProvider,
                executorProvider,
                preferencesProvider,
                cachesClearerProvider,
                accountDiffEmitterProvider,
                cacheManagerProvider,
                contextProvider,
                clockProvider);
    }

    /**
     * Forwards the ten values to ba's constructor in the same positional order.
     */
    private static ba a(
            StatusMetricsRecord statsRecorder,
            com.google.android.libraries.navigation.internal.mr.g config,
            com.google.android.libraries.navigation.internal.mr.h flagStore,
            Executor executor,
            com.google.android.libraries.navigation.internal.nq.d preferences,
            com.google.android.libraries.navigation.internal.dk.a_2 cachesClearer,
            com.google.android.libraries.navigation.internal.ec.b accountDiffEmitter,
            com.google.android.libraries.navigation.internal.ly.d cacheManager,
            Context context,
            com.google.android.libraries.navigation.internal.ss.b clock) {
        return (new ba(
                statsRecorder,
                config,
                flagStore,
                executor,
                preferences,
                cachesClearer,
                accountDiffEmitter,
                cacheManager,
                context,
                clock));
    }
}
