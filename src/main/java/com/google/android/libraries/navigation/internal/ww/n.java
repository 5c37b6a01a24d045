package com.google.android.libraries.navigation.internal.ww;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aej.g;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.flags2.q;
import com.google.android.libraries.navigation.internal.yv.af;

/**
 * Both fields are read again on every a() call. If the first value's a() is true, its b() is used;
 * otherwise a new q is built from the context.
 */
public final class n implements g {
    private final a_2<af<q>> a;
    private final a_2<Context> b_4;

    private n(a_2<af<q>> optionalProvider, a_2<Context> contextProvider) {
        this.a = optionalProvider;
        this.b_4 = contextProvider;
    }

    private final q b() {
        return a(a.a(), b_4.a());
    }

    public static n a(a_2<af<q>> optionalProvider, a_2<Context> contextProvider) {
        return new n(optionalProvider, contextProvider);
    }

    /**
     * b refers to this package's class b, which holds the fallback choice.
     */
    private static q a(af<q> future, Context context) {
        return Preconditions.checkNotNullFromProvides(b.a(future, context));
    }

    @Override
    public final Object a() {
        return b();
    }
}
