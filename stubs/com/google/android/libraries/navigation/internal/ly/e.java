// Stand-in for the navigation library's ly.e (the renderer's metrics), which is not in this tree: it holds the metric record.
package com.google.android.libraries.navigation.internal.ly;

public class e {
    public final com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord a;

    public e(com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metrics) {
        this.a = metrics;
    }
}
