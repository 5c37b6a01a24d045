package com.google.android.libraries.navigation.internal.primes;

import android.content.Context;

import com.google.android.libraries.navigation.internal.flags2.q;

public interface AnalyticsFlagSource {
    public String getAnalyticsPath(q flagContext);

    public String getExceptionMessagePath(Context context);

    public boolean isEnabled(q flagContext);

    public boolean isDebugEnabled(Context context);
}
