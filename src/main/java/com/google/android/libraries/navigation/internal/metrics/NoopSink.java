package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.metricsapi.EventReporter;

/**
 * An {@link EventReporter} that discards events.
 */
final class NoopSink implements EventReporter {

  /**
   * Drops the event without reading it.
   */
  @Override
  public final void report(EventMetric spec) {
  }
}
