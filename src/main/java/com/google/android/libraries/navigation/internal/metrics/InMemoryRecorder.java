/*
 * Metrics registry that keeps nothing. Each counter group maps to a ClientHandle with no counter
 * set, so every counter it creates is a no-op wrapper. Event reporting goes to a discarding sink,
 * and listener, state, enable and logging calls do nothing. The record overloads route through
 * MetricsHelper with this registry.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.collect.MapFactory;
import com.google.android.libraries.navigation.internal.events.LogEvent;
import com.google.android.libraries.navigation.internal.metricdefs.FragmentMetrics;
import com.google.android.libraries.navigation.internal.metricsapi.EventReporter;
import com.google.android.libraries.navigation.internal.metricsapi.MetricsHelper;
import com.google.android.libraries.navigation.internal.metricsapi.MetricsRegistry;
import com.google.android.libraries.navigation.internal.metricsapi.StateMutator;
import com.google.android.libraries.navigation.internal.routepayload.RoutePayload;

import java.util.Map;

public final class InMemoryRecorder implements MetricsRegistry {

  
  /**
   * Filled for every group in the constructor and not changed afterwards, so lookups in getCounter
   * find an entry for any group.
   */
  private final Map<FragmentMetrics.CounterGroup, ClientHandle> counters = MapFactory.newEnumMap(FragmentMetrics.CounterGroup.class);

  
  public InMemoryRecorder() {
    for (FragmentMetrics.CounterGroup group : FragmentMetrics.CounterGroup.values()) {
      this.counters.put(group, new ClientHandle());
    }
  }

  @Override
  public final <CounterT, MetricT extends FragmentMetrics.MetricSpec<CounterT>> CounterT getCounter(MetricT spec) {
    // The null check cannot fail, because the constructor fills each group. The spec builds its
    // counter from a handle whose wrappers drop every update.
    return spec.create(Preconditions.checkNotNull(this.counters.get(spec.group)));
  }

  @Override
  public final EventReporter getEventReporter() {
    // A new sink on each call; it holds no state.
    return new NoopSink();
  }

  @Override
  public final void setEnabled(boolean start) {
  }

  @Override
  public final void addListener(FragmentMetrics.Listener listener) {
  }

  @Override
  public final void removeListener(FragmentMetrics.Listener listener) {
  }

  @Override
  public final void logBytes(byte[] keyBytes, LogEvent metrics) {
  }


  @Override
  public final void record(FragmentMetrics.BooleanMetric spec, boolean value) {
    MetricsHelper.record(this, spec, value);
  }

  @Override
  public final void record(FragmentMetrics.LongMetric spec, long delta) {
    MetricsHelper.record(this, spec, delta);
  }

  @Override
  public final void updateState(FragmentMetrics.Dimension metrics, StateMutator mutator) {
  }


  @Override
  public final void record(FragmentMetrics.IntPairMetric spec, int histogramValue, int bucketIndex) {
    MetricsHelper.record(this, spec, histogramValue, bucketIndex);
  }

  @Override
  public final void record(FragmentMetrics.LongPairMetric spec, long value, long bucketIndex) {
    MetricsHelper.record(this, spec, value, bucketIndex);
  }
  @Override
  public final void logEvent(LogEvent event, RoutePayload payload, boolean action) {
  }
}
