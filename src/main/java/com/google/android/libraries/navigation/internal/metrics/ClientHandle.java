/*
 * Wraps an optional CounterSet and hands out metric wrappers built from it. With a null set, each
 * factory method returns a wrapper with no backing counter, getSession returns null and setKey
 * does nothing, so callers can record without checking first.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counters.Buckets;
import com.google.android.libraries.navigation.internal.counters.CounterSet;
import com.google.android.libraries.navigation.internal.counters.EventRecorder;

/**
 * A boxed {@link CounterSet} pointer.
 * <p>When no counter set is held, every accessor returns a no-op wrapper.
 */
public final class ClientHandle {

  /**
   * May be null. The flushing code in MetricsRecorder reads this field directly and requires it to
   * be set.
   */
  public final CounterSet recorder;

  public ClientHandle(CounterSet recorder) {
    this.recorder = recorder;
  }

  public ClientHandle() {
    this(null);
  }

  /**
   * Unlike the metric factories, this returns null rather than a no-op wrapper when no counter set
   * is held, so callers that need a recorder must check.
   */
  public final EventRecorder getSession() {
    return (this.recorder == null) ? null : this.recorder.eventRecorder();
  }


  public final void setKey(byte[] key) {
    if (this.recorder != null) {
      this.recorder.setKey(key);
    }
  }


  public final TimerMetric timer(String name) {
    return (this.recorder == null) ? new TimerMetric() : new TimerMetric(this.recorder.timer(name));
  }


  public final FlagMetric flag(String name) {
    return (this.recorder == null) ? new FlagMetric() : new FlagMetric(this.recorder.flag(name));
  }


  public final CounterMetric counter(String name) {
    return (this.recorder == null) ? new CounterMetric() : new CounterMetric(this.recorder.counter(name));
  }


  public final HistogramMetric histogram(String name, Buckets buckets) {
    return (this.recorder == null) ? new HistogramMetric() : new HistogramMetric(this.recorder.histogram(name, buckets));
  }


  public final EventMetric event(String option, Buckets options) {
    return (this.recorder == null) ? new EventMetric() : new EventMetric(this.recorder.event(option, options));
  }
}
