/*
 * Null-safe wrapper for a histogram: record and recordRange pass values through when one is held
 * and are dropped otherwise, and toString is empty without one.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counters.Histogram;

public final class HistogramMetric {

  private final Histogram histogram;

  public HistogramMetric(Histogram histogram) {
    this.histogram = histogram;
  }

  public HistogramMetric() {
    this(null);
  }

  public final void record(long value) {
    if (this.histogram != null) {
      this.histogram.record(value);
    }
  }

  /**
   * The bounds go to the histogram as given; no order between low and high is checked here.
   */
  public final void recordRange(long low, long high) {
    if (this.histogram != null) {
      this.histogram.recordRange(low, high);
    }
  }

  @Override
  public final String toString() {
    return (this.histogram == null) ? "" : this.histogram.toString();
  }
}
