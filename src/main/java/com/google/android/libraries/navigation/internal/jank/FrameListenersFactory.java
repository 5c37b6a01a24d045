package com.google.android.libraries.navigation.internal.jank;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.injection.Factory;
import com.google.android.libraries.navigation.internal.injection.NullChecks;
import com.google.android.libraries.navigation.internal.provider.Factory2;
import com.google.android.libraries.navigation.internal.reporting.FrameListener;

import java.util.Set;

/**
 * Provides the frame listener set: just the FrameMetricsMonitor, or empty when unsupported or
 * unconfigured.
 */
public final class FrameListenersFactory implements Factory {
  private final Factory2<ValueFuture<Factory2<MonitorConfig>>> setProvider;

  private final Factory2<FrameMetricsMonitor> monitorProvider;

  private FrameListenersFactory(Factory2<ValueFuture<Factory2<MonitorConfig>>> setProvider,
      Factory2<FrameMetricsMonitor> monitorProvider) {
    this.setProvider = setProvider;
    this.monitorProvider = monitorProvider;
  }

  private Set<FrameListener> getInstance() {
    // Re-reads the config future on every get.
    return provide(setProvider.get(), monitorProvider);
  }

  public static FrameListenersFactory create(
      Factory2<ValueFuture<Factory2<MonitorConfig>>> setProvider,
      Factory2<FrameMetricsMonitor> monitorProvider) {
    return new FrameListenersFactory(setProvider, monitorProvider);
  }

  private static Set<FrameListener> provide(
      ValueFuture<Factory2<MonitorConfig>> jankConfigs,
      Factory2<FrameMetricsMonitor> monitorProvider) {
    // The result is never null; checkNotNull enforces that for the injector.
    return NullChecks.checkNotNull(FrameMonitorSelector.selectListeners(jankConfigs, monitorProvider));
  }

  @Override
  public final Object get() {
    return getInstance();
  }
}
