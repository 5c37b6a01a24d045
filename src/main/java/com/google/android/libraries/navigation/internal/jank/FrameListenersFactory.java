/*
 * Dagger factory for the set of frame listeners. On each get() it reads the jank config future
 * from its provider and passes it, with the monitor provider, to
 * FrameMonitorSelector.selectListeners. That returns a one-element set holding the
 * FrameMetricsMonitor when the device is on API 26 or later and a config is present, and an empty
 * set otherwise.
 */
package com.google.android.libraries.navigation.internal.jank;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.reporting.FrameListener;

import java.util.Set;

public final class FrameListenersFactory implements Factory {
  private final Provider<ValueFuture<Provider<MonitorConfig>>> setProvider;

  private final Provider<FrameMetricsMonitor> monitorProvider;

  private FrameListenersFactory(Provider<ValueFuture<Provider<MonitorConfig>>> setProvider,
      Provider<FrameMetricsMonitor> monitorProvider) {
    this.setProvider = setProvider;
    this.monitorProvider = monitorProvider;
  }

  private Set<FrameListener> getInstance() {
    return provide(setProvider.get(), monitorProvider);
  }

  public static FrameListenersFactory create(
      Provider<ValueFuture<Provider<MonitorConfig>>> setProvider,
      Provider<FrameMetricsMonitor> monitorProvider) {
    return new FrameListenersFactory(setProvider, monitorProvider);
  }

  private static Set<FrameListener> provide(
      ValueFuture<Provider<MonitorConfig>> jankConfigs,
      Provider<FrameMetricsMonitor> monitorProvider) {
    // A null from the selector makes checkNotNullFromProvides throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(FrameMonitorSelector.selectListeners(jankConfigs, monitorProvider));
  }

  @Override
  public final Object get() {
    return getInstance();
  }
}
