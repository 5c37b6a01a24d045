package com.google.android.libraries.navigation.internal.broadcast;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;

import java.util.Set;

public final class MetricReporterProvider implements g {
  private final a_2<Context> contextProvider;
  private final a_2<Set<SnapshotProvider>> providersProvider;
  private final a_2<Set<Transmitter>> transmittersProvider;

  private MetricReporterProvider(a_2<Context> context,
                                         a_2<Set<SnapshotProvider>> snapshotProviders,
                                         a_2<Set<Transmitter>> transmitters) {
    this.contextProvider = context;
    this.providersProvider = snapshotProviders;
    this.transmittersProvider = transmitters;
  }

  private final MetricReporter createReporter() {
    return newReporter(contextProvider.a(), providersProvider.a(), transmittersProvider.a());
  }

  public static MetricReporterProvider create(a_2<Context> context,
                                              a_2<Set<SnapshotProvider>> snapshotProviders,
                                              a_2<Set<Transmitter>> transmitters) {
    return new MetricReporterProvider(context, snapshotProviders, transmitters);
  }

  private static MetricReporter newReporter(Context context, Set<SnapshotProvider> providers , Set<Transmitter> transmitters) {
    return new MetricReporter(context, providers, transmitters);
  }

  @Override
  public final Object a() {
    return createReporter();
  }
}
