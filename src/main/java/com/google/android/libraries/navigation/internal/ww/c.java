package com.google.android.libraries.navigation.internal.ww;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.aej.j;
import com.google.android.libraries.navigation.internal.afh.a_2;

/**
 * Each a() call reads the Context from the field again and returns the String that j.b gives back.
 */
public final class c implements g {
    private final a_2<Context> a;

    private c(a_2<Context> contextProvider) {
        this.a = contextProvider;
    }

    private final String b() {
        return a(a.a());
    }

    public static c a(a_2<Context> contextProvider) {
        return new c(contextProvider);
    }

    /**
     * The imported aej.j shadows this package's class j in this file.
     */
    private static String a(Context context) {
        return j.b(com.google.android.libraries.navigation.internal.primes.AnalyticsFlags.getExceptionMessagePath(context));
    }

    @Override
    public final Object a() {
        return b();
    }
}
