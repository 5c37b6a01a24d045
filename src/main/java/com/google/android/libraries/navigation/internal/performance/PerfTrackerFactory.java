package com.google.android.libraries.navigation.internal.performance;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clock.Clock;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.provider.Factory2;
import com.google.android.libraries.navigation.internal.executor.TaskRegistry;
import com.google.android.libraries.navigation.internal.telemetry.MetricsRegistry;

/** Produces a performance tracker with its lifecycle callbacks registered. */
public final class PerfTrackerFactory implements Provider {
  /**
   * Only stores the providers; nothing is provided until get is called.
   */
  public static PerfTrackerFactory create(
      Factory2<Clock> clock,
      Factory2<MetricsRegistry> metricsRegistry,
      Factory2<Context> context,
      Factory2<TaskRegistry> taskRegistry) {
    return new PerfTrackerFactory(clock, metricsRegistry, context, taskRegistry);
  }

  private final Factory2<Clock> clock;
  private final Factory2<MetricsRegistry> metricsRegistry;
  private final Factory2<Context> context;
  private final Factory2<TaskRegistry> taskRegistry;

  private PerfTrackerFactory(
      Factory2<Clock> clock,
      Factory2<MetricsRegistry> metricsRegistry,
      Factory2<Context> context,
      Factory2<TaskRegistry> taskRegistry) {
    this.clock = clock;
    this.metricsRegistry = metricsRegistry;
    this.context = context;
    this.taskRegistry = taskRegistry;
  }

  /**
   * Every call builds a new tracker and registers its own lifecycle callbacks, so calling get
   * twice registers two sets.
   */
  private final PerfTracker buildTracker() {
    final PerfTracker detector =
        createGreenDetector(
            clock.provide(),
            metricsRegistry.provide(),
            context.provide(),
            taskRegistry.provide());

    // Required here because the PerfTracker constructor does not register the callbacks.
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
