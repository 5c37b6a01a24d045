/*
 * Holds what the spec source needs to answer: the application, the executor that answers run on, a
 * data source and settings. All four are fixed at construction.
 */
package com.google.android.libraries.navigation.internal.cl;

import android.app.Application;

import java.util.concurrent.Executor;

/** The map's spec source: it answers on its executor; built by {@link i}. */
public final class c {
    final Application a;
    final Executor b;
    final com.google.android.libraries.navigation.internal.fv.d c;
    final com.google.android.libraries.navigation.internal.r.a_2 d;

    /**
     * Package-private, so only code in this package makes one. No argument is checked, so a null
     * is kept as given.
     */
    c(Application application, Executor executor,
            com.google.android.libraries.navigation.internal.fv.d dataSource,
            com.google.android.libraries.navigation.internal.r.a_2 settings) {
        this.a = application;
        this.b = executor;
        this.c = dataSource;
        this.d = settings;
    }
}
