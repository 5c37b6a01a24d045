/*
 * Null-safe wrapper for a timed event. Without one, getTiming hands out a TimingMetric with
 * nothing behind it, and toString is empty.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counters.TimedEvent;

/**
 * A null-safe wrapper around a timed event.
 */
public final class EventMetric {


  public final TimedEvent event;

  public EventMetric(TimedEvent event) {
    this.event = event;
  }

  public EventMetric() {
    this(null);
  }


  public final TimingMetric getTiming() {
    return (this.event != null) ? new TimingMetric(this.event.newTiming()) : new TimingMetric();
  }

  @Override
  public final String toString() {
    return (this.event == null) ? "" : this.event.toString();
  }
}
