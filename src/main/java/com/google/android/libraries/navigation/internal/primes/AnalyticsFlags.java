/*
 * Static facade over AnalyticsFlagSource: a class-wide instance holds a memoized supplier of the
 * source, and each static method fetches that source and forwards its argument. Initializing this
 * class creates INSTANCE, which constructs AnalyticsFlagSourceImpl and so runs its flag
 * registrations first.
 */
package com.google.android.libraries.navigation.internal.primes;

import android.content.Context;

import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public final class AnalyticsFlags
implements Supplier {
    private static AnalyticsFlags INSTANCE = new AnalyticsFlags();
    private final Supplier<AnalyticsFlagSource> provider;

    private AnalyticsFlags(Supplier<AnalyticsFlagSource> delegate) {
        // Suppliers.memoize caches the first result of delegate.get(), so every later call returns
        // that same source object.
        this.provider = Suppliers.memoize(delegate);
    }

    public AnalyticsFlags() {
        this(Suppliers.ofInstance(new AnalyticsFlagSourceImpl()));
    }

    private AnalyticsFlagSource getProvider() {
        return this.provider.get();
    }

    /**
     * Raw Supplier, so get returns Object and the static methods below must cast it back to
     * AnalyticsFlagSource.
     */
    @Override
    public Object get() {
        return this.getProvider();
    }

    public static String getAnalyticsPath(FlagAppContext flagContext) {
        return ((AnalyticsFlagSource)INSTANCE.get()).getAnalyticsPath(flagContext);
    }

    public static String getExceptionMessagePath(Context context) {
        return ((AnalyticsFlagSource)INSTANCE.get()).getExceptionMessagePath(context);
    }

    public static boolean isEnabled(FlagAppContext flagContext) {
        return ((AnalyticsFlagSource)INSTANCE.get()).isEnabled(flagContext);
    }

    public static boolean isDebugEnabled(Context context) {
        return ((AnalyticsFlagSource)INSTANCE.get()).isDebugEnabled(context);
    }
}
