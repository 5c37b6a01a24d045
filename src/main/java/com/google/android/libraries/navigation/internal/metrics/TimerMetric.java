/*
 * Null-safe wrapper for a timer: stop and record reach the timer only when one is held, and
 * toString is empty without one.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counters.Timer;

/**
 * A null-safe wrapper around a timer.
 */
public final class TimerMetric {

  private final Timer metric;

  public TimerMetric(Timer metric) {
    this.metric = metric;
  }

  public TimerMetric() {
    this(null);
  }


  public final void stop() {
    if (this.metric != null) {
      this.metric.stop();
    }
  }

  /**
   * The duration goes to the timer unchanged; no unit or range check is made here.
   */
  public final void record(long duration) {
    if (this.metric != null) {
      this.metric.record(duration);
    }
  }

  @Override
  public final String toString() {
    return (this.metric == null) ? "" : this.metric.toString();
  }
}
