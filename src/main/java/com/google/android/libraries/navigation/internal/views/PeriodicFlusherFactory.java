/*
 * Dagger factory that builds a PeriodicFlusher from the scheduler resolved at get() time and from
 * the config provider itself, not from its value.
 */
package com.google.android.libraries.navigation.internal.views;

import com.google.android.libraries.navigation.internal.proto.bu;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.zz.bf;

/**
 * Each call to get() builds a new PeriodicFlusher.
 */
public final class PeriodicFlusherFactory
    implements Factory {
  private final Provider<bf> schedulerProvider;
  private final Provider<bu>
      configProvider;

  private PeriodicFlusherFactory(
      Provider<bf> schedulerProvider,
      Provider<bu> configProvider) {
    this.schedulerProvider = schedulerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The config provider is passed through unresolved, so the flusher reads the flush period only
    // when its first listener is added, not when the factory or flusher is built.
    return newFlusher(schedulerProvider.get(), configProvider);
  }

  public static PeriodicFlusherFactory create(
      Provider<bf> schedulerProvider,
      Provider<bu> configProvider) {
    return new PeriodicFlusherFactory(schedulerProvider, configProvider);
  }

  private static PeriodicFlusher newFlusher(
      bf scheduler, Provider<bu> config
  ) {
    return new PeriodicFlusher(scheduler, config);
  }
}
