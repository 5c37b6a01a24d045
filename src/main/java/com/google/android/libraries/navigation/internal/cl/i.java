/*
 * Dagger factory that builds a c from four providers: application, executor, fv.d and r.a_2.
 * Instances come only from the static a(...) method, and get() delegates to b(), which reads each
 * provider and passes the values positionally to the static helper that calls c's constructor.
 */
package com.google.android.libraries.navigation.internal.cl;

import android.app.Application;

import java.util.concurrent.Executor;

/**
 * Factory for c. Each get() call reads all four providers and builds a new c, so nothing is cached
 * here.
 */
public final class i implements dagger.internal.Factory {

    private final javax.inject.Provider<Application> a;
    private final javax.inject.Provider<Executor> b;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.fv.d> c;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.r.a_2> d;

    /**
     * Private so that the static a(...) method is the only way to create this factory.
     */
    private i(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<Executor> executorProvider,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.fv.d> dataProvider,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.r.a_2> settingsProvider) {
        this.a = applicationProvider;
        this.b = executorProvider;
        this.c = dataProvider;
        this.d = settingsProvider;
    }

    private final c b() {
        // Each provider's get() is called on every request in this fixed order, so provider side
        // effects repeat for each new c.
        return a(
                this.a.get(),
                this.b.get(),
                this.c.get(),
                this.d.get());
    }

    public static i a(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<Executor> executorProvider,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.fv.d> dataProvider,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.r.a_2> settingsProvider) {
        return new i(applicationProvider, executorProvider, dataProvider, settingsProvider);
    }

    /**
     * The single place that invokes c's constructor, with arguments in the same order as the
     * providers.
     */
    private static c a(
            Application application, Executor executor, com.google.android.libraries.navigation.internal.fv.d dataSource,
            com.google.android.libraries.navigation.internal.r.a_2 settings) {
        return new c(application, executor, dataSource, settings);
    }

    @Override
    public final Object get() {
        // Declared as Object because the Factory interface is used raw; callers cast the result to
        // c.
        return b();
    }
}
