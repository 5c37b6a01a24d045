/*
 * Implements the analytics flag contract with static ConfigFlag handles created once, when the
 * class is first initialized, from one factory scoped to the primes package name. Every instance
 * shares these handles, and each getter just passes its context to the matching handle and returns
 * the result.
 */
package com.google.android.libraries.navigation.internal.primes;

import android.content.Context;

import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.android.libraries.navigation.internal.config.ConfigFlag;
import com.google.android.libraries.navigation.internal.config.ConfigFlagFactory;

public final class AnalyticsFlagSourceImpl
implements AnalyticsFlagSource {
    private static final ConfigFlag<Boolean> enabledFlag;
    private static final ConfigFlag<Boolean> debugEnabledFlag;
    private static final ConfigFlag<String> analyticsPathFlag;
    private static final ConfigFlag<String> exceptionPathFlag;

    static {
        // Every flag below is registered on the object returned by the chained a().b().c() calls,
        // not on the bare factory.
        ConfigFlagFactory factory = new ConfigFlagFactory("com.google.android.libraries.performance.primes").a().b().c();
        // Only the two path flags and the two boolean switches keep handles; the path flags are
        // registered with plain string values.
        analyticsPathFlag = factory.a("24", "/analytics");
        exceptionPathFlag = factory.a("30", "/analytics_exception_message");
        // The following flags are registered but not read here.
        factory.a("27", 346117902L);
        factory.a("32", "/analytics_network");
        factory.a("26", "primes/directory_paths/dev");
        factory.a("22", "allowlist_session");
        // Both switches are registered with false as their given value.
        enabledFlag = factory.a("23", false);
        debugEnabledFlag = factory.a("29", false);
        factory.a("31", false);
    }

    @Override
    public String getAnalyticsPath(FlagAppContext flagContext) {
        return analyticsPathFlag.a(flagContext);
    }

    @Override
    public String getExceptionMessagePath(Context context) {
        return exceptionPathFlag.a(context);
    }

    @Override
    public boolean isEnabled(FlagAppContext flagContext) {
        // booleanValue unboxes the Boolean the handle returns; a null result would throw
        // NullPointerException here.
        return enabledFlag.a(flagContext).booleanValue();
    }

    @Override
    public boolean isDebugEnabled(Context context) {
        return debugEnabledFlag.a(context).booleanValue();
    }
}
