package com.google.android.libraries.navigation.internal.nh;

import com.google.android.libraries.navigation.internal.messages.ef;
import com.google.android.libraries.navigation.internal.aej.d;
import com.google.android.libraries.navigation.internal.aej.g;

public final class h implements g {
    private final com.google.android.libraries.navigation.internal.afh.a_2<ef> a;

    /**
     * Private; instances come from the static factory a.
     */
    private h(com.google.android.libraries.navigation.internal.afh.a_2<ef> provider) {
        this.a = provider;
    }

    /**
     * Each call builds a new i from the provider after passing it through d.b, so no instance is
     * shared.
     */
    private final i b() {
        return a(d.b(a));
    }

    public static h a(com.google.android.libraries.navigation.internal.afh.a_2<ef> provider) {
        return new h(provider);
    }

    private static i a(com.google.android.libraries.navigation.internal.aei.a_2<ef> provider) {
        return new i(provider);
    }

    @Override
    public final Object a() {
        // Returns a new i on every call.
        return b();
    }
}
