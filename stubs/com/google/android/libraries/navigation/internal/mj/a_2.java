// Stand-in for the navigation library's mj.a_2 (the metric record, read when first used), which is not in this tree.
package com.google.android.libraries.navigation.internal.mj;

public final class a_2 {
    private final com.google.common.base.Supplier<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> a;

    private a_2(com.google.common.base.Supplier<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> metrics) {
        this.a = metrics;
    }

    public static a_2 a(com.google.common.base.Supplier<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> metrics) {
        return new a_2(metrics);
    }
}
