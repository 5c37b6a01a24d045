/*
 * Supplies y instances for dependency injection, pairing an Application with an mb.e for each one.
 */
package com.google.android.libraries.navigation.internal.uy;

import android.app.Application;

import dagger.internal.Factory;

/**
 * Factory that builds a new y on every get() call. Both providers are resolved at that moment, not
 * at construction.
 */
public final class ab implements Factory {
    /**
     * Both provider fields are final, so every get() reads the same two providers.
     */
    private final javax.inject.Provider<Application> a;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> b;

    private ab(javax.inject.Provider<Application> application,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> eventBus) {
        this.a = application;
        this.b = eventBus;
    }

    private final y b() {
        return a(this.a.get(), this.b.get());
    }

    /**
     * The only way to obtain an ab, since the constructor is private. Neither provider is called
     * here.
     */
    public static ab a(javax.inject.Provider<Application> application,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> eventBus) {
        return new ab(application, eventBus);
    }

    /**
     * Holds only the constructor call, so provider resolution stays in b().
     */
    private static y a(Application application, com.google.android.libraries.navigation.internal.mb.e eventBus) {
        return new y(application, eventBus);
    }

    /**
     * Returns Object because Factory is implemented without a type argument, so callers cast the
     * result to y.
     */
    @Override
    public final Object get() {
        return b();
    }
}
