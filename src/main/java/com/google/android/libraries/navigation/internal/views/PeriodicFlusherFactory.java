package com.google.android.libraries.navigation.internal.views;

import com.google.android.libraries.navigation.internal.proto.bu;
import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.zz.bf;

/**
 * Each call to a() builds a new PeriodicFlusher.
 */
public final class PeriodicFlusherFactory
    implements g {
  private final a_2<bf> schedulerProvider;
  private final a_2<bu>
      configProvider;

  private PeriodicFlusherFactory(
      a_2<bf> schedulerProvider,
      a_2<bu> configProvider) {
    this.schedulerProvider = schedulerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object a() {
    // The scheduler is resolved here, but the config provider is passed through so the flusher
    // reads config when it schedules.
    return newFlusher(schedulerProvider.a(), configProvider);
  }

  public static PeriodicFlusherFactory create(
      a_2<bf> schedulerProvider,
      a_2<bu> configProvider) {
    return new PeriodicFlusherFactory(schedulerProvider, configProvider);
  }

  /**
   * Every flusher from this factory gets the scheduler resolved at that call.
   */
  private static PeriodicFlusher newFlusher(
      bf scheduler, a_2<bu> config
  ) {
    return new PeriodicFlusher(scheduler, config);
  }
}
