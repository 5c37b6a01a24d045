package com.google.android.libraries.navigation.internal.primes;

import android.content.Context;

import com.google.android.libraries.navigation.internal.flags2.q;
import com.google.android.libraries.navigation.internal.yv.bu;
import com.google.android.libraries.navigation.internal.yv.bv;

public final class AnalyticsFlags
implements bv {
    private static AnalyticsFlags INSTANCE = new AnalyticsFlags();
    private final bv<AnalyticsFlagSource> provider;

    private AnalyticsFlags(bv<AnalyticsFlagSource> delegate) {
        this.provider = bu.a(delegate);
    }

    public AnalyticsFlags() {
        this(bu.a(new AnalyticsFlagSourceImpl()));
    }

    private AnalyticsFlagSource getProvider() {
        return this.provider.a();
    }

    @Override
    public Object a() {
        return this.getProvider();
    }

    public static String getAnalyticsPath(q flagContext) {
        return ((AnalyticsFlagSource)INSTANCE.a()).getAnalyticsPath(flagContext);
    }

    public static String getExceptionMessagePath(Context context) {
        return ((AnalyticsFlagSource)INSTANCE.a()).getExceptionMessagePath(context);
    }

    public static boolean isEnabled(q flagContext) {
        return ((AnalyticsFlagSource)INSTANCE.a()).isEnabled(flagContext);
    }

    public static boolean isDebugEnabled(Context context) {
        return ((AnalyticsFlagSource)INSTANCE.a()).isDebugEnabled(context);
    }
}
