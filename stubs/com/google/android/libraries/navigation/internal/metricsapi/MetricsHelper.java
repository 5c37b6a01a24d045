// Stand-in for the navigation library's metrics helper (not in this tree): records a value into the counter that the
// registry holds for the spec (a flag is set; a long is added to slice 0; a pair adds its value to its bucket's slice).
package com.google.android.libraries.navigation.internal.metricsapi;

import com.google.android.libraries.navigation.internal.metricdefs.FragmentMetrics;
import com.google.android.libraries.navigation.internal.metrics.CounterMetric;
import com.google.android.libraries.navigation.internal.metrics.FlagMetric;

public final class MetricsHelper {
    private MetricsHelper() {
    }

    public static void record(MetricsRegistry registry, FragmentMetrics.BooleanMetric spec, boolean value) {
        FlagMetric flag = registry.getCounter(spec);
        flag.setFlag(value);
    }

    public static void record(MetricsRegistry registry, FragmentMetrics.LongMetric spec, long delta) {
        CounterMetric counter = registry.getCounter(spec);
        counter.add(0, delta);
    }

    public static void record(MetricsRegistry registry, FragmentMetrics.IntPairMetric spec, int value, int bucketIndex) {
        CounterMetric counter = registry.getCounter(spec);
        counter.add(bucketIndex, value);
    }

    public static void record(MetricsRegistry registry, FragmentMetrics.LongPairMetric spec, long value, long bucketIndex) {
        CounterMetric counter = registry.getCounter(spec);
        counter.add((int) bucketIndex, value);
    }
}
