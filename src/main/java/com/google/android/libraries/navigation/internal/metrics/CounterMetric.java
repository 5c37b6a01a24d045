/*
 * Null-safe wrapper for an integer counter: updates pass through when a counter is held and are
 * dropped otherwise.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counters.IntCounter;

public final class CounterMetric {

  private final IntCounter metric;

  public CounterMetric(IntCounter metric) {
    this.metric = metric;
  }

  public CounterMetric() {
    this(null);
  }

  public final void increment(int value) {
    if (this.metric != null) {
      this.metric.increment(value);
    }
  }

  public final void add(int start, long sum) {
    if (this.metric != null) {
      this.metric.add(start, sum);
    }
  }

  /**
   * Without a counter, every slice reads as 0.
   */
  public final long getValue(int slice) {
    return (this.metric == null) ? 0L : this.metric.get(slice);
  }

  @Override
  public final String toString() {
    return (this.metric == null) ? "" : this.metric.toString();
  }
}
