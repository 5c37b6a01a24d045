package com.google.android.libraries.navigation.internal.ww;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.flags2.q;

/**
 * Reads whether analytics are on, where class g reads whether their debugging is on.
 */
public final class h implements g {
    private final a_2<q> a;

    private h(a_2<q> provider) {
        this.a = provider;
    }

    private final Boolean b() {
        return com.google.android.libraries.navigation.internal.primes.AnalyticsFlags.isEnabled(a.a());
    }

    public static h a(a_2<q> provider) {
        return new h(provider);
    }

    @Override
    public final Object a() {
        return b();
    }
}
