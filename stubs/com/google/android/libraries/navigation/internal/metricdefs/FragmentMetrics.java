// Stand-in for the navigation library's metric definitions (not in this tree): the counter groups and the kinds of
// metric specs, each making its counter from a group's client handle: flags for booleans, sliced counters for
// longs and pairs.
package com.google.android.libraries.navigation.internal.metricdefs;

import com.google.android.libraries.navigation.internal.metrics.ClientHandle;
import com.google.android.libraries.navigation.internal.metrics.CounterMetric;
import com.google.android.libraries.navigation.internal.metrics.FlagMetric;

public final class FragmentMetrics {
    private FragmentMetrics() {
    }

    public enum CounterGroup {
        VECTOR_SERVING
    }

    public abstract static class MetricSpec<CounterT> {
        public final String name;
        public final CounterGroup group;

        protected MetricSpec(String name, CounterGroup group) {
            this.name = name;
            this.group = group;
        }

        public abstract CounterT create(ClientHandle handle);
    }

    public static class BooleanMetric extends MetricSpec<FlagMetric> {
        public BooleanMetric(String name, CounterGroup group) {
            super(name, group);
        }

        @Override
        public FlagMetric create(ClientHandle handle) {
            return handle.flag(name);
        }
    }

    public static class LongMetric extends MetricSpec<CounterMetric> {
        public LongMetric(String name, CounterGroup group) {
            super(name, group);
        }

        @Override
        public CounterMetric create(ClientHandle handle) {
            return handle.counter(name);
        }
    }

    public static class IntPairMetric extends MetricSpec<CounterMetric> {
        public IntPairMetric(String name, CounterGroup group) {
            super(name, group);
        }

        @Override
        public CounterMetric create(ClientHandle handle) {
            return handle.counter(name);
        }
    }

    public static class LongPairMetric extends MetricSpec<CounterMetric> {
        public LongPairMetric(String name, CounterGroup group) {
            super(name, group);
        }

        @Override
        public CounterMetric create(ClientHandle handle) {
            return handle.counter(name);
        }
    }

    // A state dimension of the metrics (held only).
    public interface Dimension {
    }

    // Told when metrics are recorded (held only).
    public interface Listener {
    }
}
