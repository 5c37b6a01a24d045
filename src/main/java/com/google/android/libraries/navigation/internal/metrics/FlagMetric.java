package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counters.FlagCounter;

/**
 * A null-safe wrapper around a flag counter; without a counter every call is a no-op.
 */
public final class FlagMetric {

  private final FlagCounter metric;

  public FlagMetric(FlagCounter metric) {
    this.metric = metric;
  }

  public FlagMetric() {
    this(null);
  }
  /**
   * Sets the flag.
   */
  public final void setFlag(boolean flag) {
    // With no counter, setting the flag does nothing and toString gives "".
    if (this.metric != null) {
      this.metric.set(flag);
    }
  }

  @Override
  public final String toString() {
    return (this.metric == null) ? "" : this.metric.toString();
  }
}
