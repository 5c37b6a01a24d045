// Stand-in for the navigation library's status and metric record: whether each location source or sensor started, and a metric per key.
package com.google.android.libraries.navigation.internal.pw;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatusMetricsRecord {
    private final Map<Object, Boolean> statuses = new LinkedHashMap<>();
    private final Map<Object, Object> metrics = new LinkedHashMap<>();

    // The metric kept under the key, made on first use: a histogram for a histogram key, else a count of values.
    public synchronized Object a(Object key) {
        return metrics.computeIfAbsent(key, k -> k instanceof com.google.android.libraries.navigation.internal.px.w.c
                ? new com.google.android.libraries.navigation.internal.metrics.IntHistogramMetric()
                : new com.google.android.libraries.navigation.internal.metrics.IntValueCountMetric());
    }

    public synchronized void a(Object status, boolean value) {
        statuses.put(status, value);
    }

    @Override
    public synchronized String toString() {
        return statuses.toString();
    }
}
