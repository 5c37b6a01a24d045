/*
 * Contract for reading analytics flags: two path strings and two on/off switches, resolved against
 * either a FlagAppContext or an Android Context.
 */
package com.google.android.libraries.navigation.internal.primes;

import android.content.Context;

import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

public interface AnalyticsFlagSource {
    public String getAnalyticsPath(FlagAppContext flagContext);

    public String getExceptionMessagePath(Context context);

    public boolean isEnabled(FlagAppContext flagContext);

    public boolean isDebugEnabled(Context context);
}
