/*
 * Null-safe wrapper for a timing: start and stop are forwarded when one is held and dropped
 * otherwise.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counters.Timing;

/**
 * A null-safe wrapper around a timing.
 */
public final class TimingMetric {

  private final Timing timing;

  public TimingMetric(Timing timing) {
    this.timing = timing;
  }

  public TimingMetric() {
    this(null);
  }

  public final void start() {
    if (this.timing != null) {
      this.timing.start();
    }
  }

  public final void stop() {
    if (this.timing != null) {
      this.timing.stop();
    }
  }
}
