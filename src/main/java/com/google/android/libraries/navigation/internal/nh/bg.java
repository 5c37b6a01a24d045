package com.google.android.libraries.navigation.internal.nh;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.pw.d;

import java.util.concurrent.Executor;

/** Creates and starts {@link ba} instances. */
public final class bg implements g {

    private final a_2<d> a;
    private final a_2<com.google.android.libraries.navigation.internal.mr.g> b;
    private final a_2<com.google.android.libraries.navigation.internal.mr.h> c;
    private final a_2<Executor> d;
    private final a_2<com.google.android.libraries.navigation.internal.nq.d> e;
    private final a_2<com.google.android.libraries.navigation.internal.dk.a_2> f;
    private final a_2<com.google.android.libraries.navigation.internal.ec.b> g;
    private final a_2<com.google.android.libraries.navigation.internal.ly.d> h;
    private final a_2<Context> i;
    private final a_2<com.google.android.libraries.navigation.internal.ss.b> j;

    /**
     * Stores the providers only; none is read until a() is called.
     */
    private bg(
            a_2<d> metricsRegistryProvider,
            a_2<com.google.android.libraries.navigation.internal.mr.g> configProvider,
            a_2<com.google.android.libraries.navigation.internal.mr.h> flagStoreProvider,
            a_2<Executor> executorProvider,
            a_2<com.google.android.libraries.navigation.internal.nq.d> preferencesProvider,
            a_2<com.google.android.libraries.navigation.internal.dk.a_2> cachesClearerProvider,
            a_2<com.google.android.libraries.navigation.internal.ec.b> accountDiffEmitterProvider,
            a_2<com.google.android.libraries.navigation.internal.ly.d> cacheManagerProvider,
            a_2<Context> contextProvider,
            a_2<com.google.android.libraries.navigation.internal.ss.b> clockProvider) {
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

    @Override
    public final Object a() {
        // Each call reads every provider again and builds a new ba.
        ba result =
                a(
                        a.a(),
                        b.a(),
                        c.a(),
                        d.a(),
                        e.a(),
                        f.a(),
                        g.a(),
                        h.a(),
                        i.a(),
                        j.a());

        // a() is called before the instance is returned, so callers get a cache that has already
        // checked the account and registered its invalidation and account listeners. Without this
        // call the caches would never be cleared on account or key changes.
        result.a();
        return result;
    }

    /**
     * Static factory; it takes the providers in the same order as the constructor.
     */
    public static bg a(
            a_2<d> metricsRegistryProvider,
            a_2<com.google.android.libraries.navigation.internal.mr.g> configProvider,
            a_2<com.google.android.libraries.navigation.internal.mr.h> flagStoreProvider,
            a_2<Executor> executorProvider,
            a_2<com.google.android.libraries.navigation.internal.nq.d> preferencesProvider,
            a_2<com.google.android.libraries.navigation.internal.dk.a_2> cachesClearerProvider,
            a_2<com.google.android.libraries.navigation.internal.ec.b> accountDiffEmitterProvider,
            a_2<com.google.android.libraries.navigation.internal.ly.d> cacheManagerProvider,
            a_2<Context> contextProvider,
            a_2<com.google.android.libraries.navigation.internal.ss.b> clockProvider) {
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

    private static ba a(
            d statsRecorder,
            com.google.android.libraries.navigation.internal.mr.g config,
            com.google.android.libraries.navigation.internal.mr.h flagStore,
            Executor executor,
            com.google.android.libraries.navigation.internal.nq.d preferences,
            com.google.android.libraries.navigation.internal.dk.a_2 cachesClearer,
            com.google.android.libraries.navigation.internal.ec.b accountDiffEmitter,
            com.google.android.libraries.navigation.internal.ly.d cacheManager,
            Context context,
            com.google.android.libraries.navigation.internal.ss.b clock) {
        // Arguments are passed by position. Swapping any two that share a type would compile but
        // hand ba the wrong dependency.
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
