package com.google.android.libraries.navigation.internal.ww;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.android.libraries.navigation.internal.yv.af;

/**
 * Both fields are read again on every get() call. If the first value's a() is true, its b() is used;
 * otherwise a new FlagAppContext is built from the context.
 */
public final class n implements Factory {
    private final Provider<af<FlagAppContext>> a;
    private final Provider<Context> b_4;

    private n(Provider<af<FlagAppContext>> optionalProvider, Provider<Context> contextProvider) {
        this.a = optionalProvider;
        this.b_4 = contextProvider;
    }

    private final FlagAppContext b() {
        return a(a.get(), b_4.get());
    }

    public static n a(Provider<af<FlagAppContext>> optionalProvider, Provider<Context> contextProvider) {
        return new n(optionalProvider, contextProvider);
    }

    /**
     * b refers to this package's class b, which holds the fallback choice.
     */
    private static FlagAppContext a(af<FlagAppContext> future, Context context) {
        return Preconditions.checkNotNullFromProvides(b.a(future, context));
    }

    @Override
    public final Object get() {
        return b();
    }
}
