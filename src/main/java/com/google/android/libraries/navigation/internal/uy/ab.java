package com.google.android.libraries.navigation.internal.uy;

import android.app.Application;

import com.google.android.libraries.navigation.internal.aej.g;

/**
 * Factory that builds a new y on every a() call. Both providers are resolved at that moment, not
 * at construction.
 */
public final class ab implements g {
    private final com.google.android.libraries.navigation.internal.afh.a_2<Application> a;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> b;

    private ab(com.google.android.libraries.navigation.internal.afh.a_2<Application> application,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> eventBus) {
        this.a = application;
        this.b = eventBus;
    }

    private final y b() {
        return a(this.a.a(), this.b.a());
    }

    public static ab a(com.google.android.libraries.navigation.internal.afh.a_2<Application> application,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> eventBus) {
        return new ab(application, eventBus);
    }

    /**
     * Argument order must match y's constructor.
     */
    private static y a(Application application, com.google.android.libraries.navigation.internal.mb.e eventBus) {
        return new y(application, eventBus);
    }

    @Override
    public final Object a() {
        return b();
    }
}
