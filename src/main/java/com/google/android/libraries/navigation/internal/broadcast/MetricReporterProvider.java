/*
 * Dagger factory that builds a MetricReporter from three injected providers. Each get call reads
 * every provider's current value and constructs a new MetricReporter, so nothing is cached here.
 */
package com.google.android.libraries.navigation.internal.broadcast;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class MetricReporterProvider implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<Set<SnapshotProvider>> providersProvider;
  private final Provider<Set<Transmitter>> transmittersProvider;

  /**
   * Only create calls this constructor; it just keeps the providers for later get calls.
   */
  private MetricReporterProvider(Provider<Context> context,
                                         Provider<Set<SnapshotProvider>> snapshotProviders,
                                         Provider<Set<Transmitter>> transmitters) {
    this.contextProvider = context;
    this.providersProvider = snapshotProviders;
    this.transmittersProvider = transmitters;
  }

  private final MetricReporter createReporter() {
    // The Context supplied here must be an Application, because MetricReporter casts it.
    return newReporter(contextProvider.get(), providersProvider.get(), transmittersProvider.get());
  }

  public static MetricReporterProvider create(Provider<Context> context,
                                              Provider<Set<SnapshotProvider>> snapshotProviders,
                                              Provider<Set<Transmitter>> transmitters) {
    return new MetricReporterProvider(context, snapshotProviders, transmitters);
  }

  private static MetricReporter newReporter(Context context, Set<SnapshotProvider> providers , Set<Transmitter> transmitters) {
    return new MetricReporter(context, providers, transmitters);
  }

  /**
   * Returns Object because Factory is implemented raw; the value is always a new MetricReporter.
   */
  @Override
  public final Object get() {
    return createReporter();
  }
}
