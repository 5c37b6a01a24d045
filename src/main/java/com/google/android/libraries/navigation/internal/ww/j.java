package com.google.android.libraries.navigation.internal.ww;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.primes.y;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.flags2.q;

public final class j implements g {
    private final a_2<q> a;

    private j(a_2<q> provider) {
        this.a = provider;
    }

    private final Boolean b() {
        // The result is returned without passing through checkNotNullFromProvides.
        return y.a(a.a());
    }

    public static j a(a_2<q> provider) {
        return new j(provider);
    }

    @Override
    public final Object a() {
        return b();
    }
}
