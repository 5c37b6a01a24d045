/*
 * Supplies o instances for dependency injection. A static creator stores eight providers, get()
 * calls b(), and b() resolves them in declaration order and passes them to o's constructor through
 * a static helper.
 */
package com.google.android.libraries.navigation.internal.uy;

import dagger.internal.Factory;
import com.google.android.libraries.navigation.internal.nq.d;

import java.util.Set;

/**
 * Factory for o that keeps one provider per constructor argument. Each get() call resolves all eight
 * providers and builds a new o, so values such as the listener set are read at call time, not at
 * construction.
 */
public final class n implements Factory {
    /**
     * Fields a to h match o's constructor parameters in order. Every type differs, so a misordered
     * argument fails to compile rather than silently swapping values.
     */
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> a;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.ss.b> b;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.vb.c> c;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.pj.m> d;
    private final javax.inject.Provider<d> e;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.vb.b> f;
    /**
     * b() hands the set returned by g.get() to o as that reference, so o sees whatever contents it
     * holds at that moment.
     */
    private final javax.inject.Provider<Set<com.google.android.libraries.navigation.internal.uk.c>> g;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.uf.t> h;

    /**
     * Stores providers only; no dependency is created until get() runs.
     */
    private n(
            javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> eventBus,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.ss.b> routeStore,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.vb.c> viewportProvider,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.pj.m> cameraProvider,
            javax.inject.Provider<d> dispatcher,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.vb.b> layerProvider,
            javax.inject.Provider<Set<com.google.android.libraries.navigation.internal.uk.c>> listenerSet,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.uf.t> renderer) {
        // Fields are final and never reassigned, so one n resolves the same eight providers on
        // every call.
        this.a = eventBus;
        this.b = routeStore;
        this.c = viewportProvider;
        this.d = cameraProvider;
        this.e = dispatcher;
        this.f = layerProvider;
        this.g = listenerSet;
        this.h = renderer;
    }

    private final o b() {
        // Providers are called a through h left to right, following Java's argument evaluation
        // order. If one throws, the ones after it are not called and no o is built.
        return a(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get(), this.f.get(), this.g.get(), this.h.get());
    }

    /**
     * The only way to obtain an n, as the constructor is private. Nothing is resolved here, and a
     * null provider fails only when b() calls get() on it.
     */
    public static n a(
            javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> eventBus,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.ss.b> routeStore,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.vb.c> viewportProvider,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.pj.m> cameraProvider,
            javax.inject.Provider<d> dispatcher,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.vb.b> layerProvider,
            javax.inject.Provider<Set<com.google.android.libraries.navigation.internal.uk.c>> listenerSet,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.uf.t> renderer) {
        return new n(eventBus, routeStore, viewportProvider, cameraProvider, dispatcher, layerProvider, listenerSet, renderer);
    }

    /**
     * Takes already resolved values and does nothing but call o's constructor.
     */
    private static o a(
            com.google.android.libraries.navigation.internal.mb.e eventBus,
            com.google.android.libraries.navigation.internal.ss.b routeStore,
            com.google.android.libraries.navigation.internal.vb.c viewportProvider,
            com.google.android.libraries.navigation.internal.pj.m cameraProvider,
            d dispatcher,
            com.google.android.libraries.navigation.internal.vb.b layerProvider,
            Set<com.google.android.libraries.navigation.internal.uk.c> listenerSet,
            com.google.android.libraries.navigation.internal.uf.t renderer) {
        return new o(eventBus, routeStore, viewportProvider, cameraProvider, dispatcher, layerProvider, listenerSet, renderer);
    }

    /**
     * Returns Object because Factory is implemented without a type argument, so callers cast the
     * result to o.
     */
    @Override
    public final Object get() {
        return b();
    }
}
