// Stand-in for the navigation library's metrics API (not in this tree): counters by spec, events and listeners.
package com.google.android.libraries.navigation.internal.metricsapi;

import com.google.android.libraries.navigation.internal.events.LogEvent;
import com.google.android.libraries.navigation.internal.metricdefs.FragmentMetrics;
import com.google.android.libraries.navigation.internal.routepayload.RoutePayload;

public interface MetricsRegistry {
    <CounterT, MetricT extends FragmentMetrics.MetricSpec<CounterT>> CounterT getCounter(MetricT spec);

    EventReporter getEventReporter();

    void setEnabled(boolean enabled);

    void addListener(FragmentMetrics.Listener listener);

    void removeListener(FragmentMetrics.Listener listener);

    void logBytes(byte[] key, LogEvent event);

    void record(FragmentMetrics.BooleanMetric spec, boolean value);

    void record(FragmentMetrics.LongMetric spec, long delta);

    void updateState(FragmentMetrics.Dimension dimension, StateMutator mutator);

    void record(FragmentMetrics.IntPairMetric spec, int value, int bucketIndex);

    void record(FragmentMetrics.LongPairMetric spec, long value, long bucketIndex);

    void logEvent(LogEvent event, RoutePayload payload, boolean buffered);
}
