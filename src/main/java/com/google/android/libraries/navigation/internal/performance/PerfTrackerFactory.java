/*
 * Builds a PerfTracker from four providers and resolves each dependency only when get is called,
 * so every call to get returns a new tracker with its own lifecycle registration.
 */
package com.google.android.libraries.navigation.internal.performance;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clock.Clock;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.executor.TaskRegistry;
import com.google.android.libraries.navigation.internal.telemetry.MetricsRegistry;

/** Produces a performance tracker with its lifecycle callbacks registered. */
public final class PerfTrackerFactory implements Provider {
  public static PerfTrackerFactory create(
      Provider<Clock> clock,
      Provider<MetricsRegistry> metricsRegistry,
      Provider<Context> context,
      Provider<TaskRegistry> taskRegistry) {
    // Only stores the providers; nothing is resolved here.
    return new PerfTrackerFactory(clock, metricsRegistry, context, taskRegistry);
  }

  private final Provider<Clock> clock;
  private final Provider<MetricsRegistry> metricsRegistry;
  private final Provider<Context> context;
  private final Provider<TaskRegistry> taskRegistry;

  private PerfTrackerFactory(
      Provider<Clock> clock,
      Provider<MetricsRegistry> metricsRegistry,
      Provider<Context> context,
      Provider<TaskRegistry> taskRegistry) {
    this.clock = clock;
    this.metricsRegistry = metricsRegistry;
    this.context = context;
    this.taskRegistry = taskRegistry;
  }

  private final PerfTracker buildTracker() {
    final PerfTracker detector =
        createGreenDetector(
            clock.provide(),
            metricsRegistry.provide(),
            context.provide(),
            taskRegistry.provide());

    // Without this call the tracker never learns the foreground fragment; each tracker built adds
    // one more callback to the Application, and none is removed here.
    detector.registerCallbacks();

    return detector;
  }

  private static PerfTracker createGreenDetector(
      Clock clock, MetricsRegistry metricsRegistry, Context context, TaskRegistry taskRegistry) {
    return new PerfTracker(clock, metricsRegistry, context, taskRegistry);
  }

  @Override
  public final java.lang.Object get() {
    return buildTracker();
  }
}
