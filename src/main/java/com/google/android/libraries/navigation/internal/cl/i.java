package com.google.android.libraries.navigation.internal.cl;

import android.app.Application;

import java.util.concurrent.Executor;

/**
 * Factory for c. Each a() call reads all four providers and builds a new c, so nothing is cached
 * here.
 */
public final class i implements com.google.android.libraries.navigation.internal.aej.g {

    private final com.google.android.libraries.navigation.internal.afh.a_2<Application> a;
    private final com.google.android.libraries.navigation.internal.afh.a_2<Executor> b;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.fv.d> c;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.r.a_2> d;

    private i(
            com.google.android.libraries.navigation.internal.afh.a_2<Application> applicationProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.fv.d> dataProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.r.a_2> settingsProvider) {
        this.a = applicationProvider;
        this.b = executorProvider;
        this.c = dataProvider;
        this.d = settingsProvider;
    }

    private final c b() {
        // The providers are read in constructor order on every call.
        return a(
                this.a.a(),
                this.b.a(),
                this.c.a(),
                this.d.a());
    }

    /**
     * The constructor is private, so instances come only through this method.
     */
    public static i a(
            com.google.android.libraries.navigation.internal.afh.a_2<Application> applicationProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.fv.d> dataProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.r.a_2> settingsProvider) {
        return new i(applicationProvider, executorProvider, dataProvider, settingsProvider);
    }

    private static c a(
            Application application, Executor executor, com.google.android.libraries.navigation.internal.fv.d dataSource,
            com.google.android.libraries.navigation.internal.r.a_2 settings) {
        return new c(application, executor, dataSource, settings);
    }

    @Override
    public final Object a() {
        // Typed Object to fit the interface. Callers get a new c each time.
        return b();
    }
}
