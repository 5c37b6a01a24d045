package com.google.android.libraries.navigation.internal.jank;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.injection.Factory;
import com.google.android.libraries.navigation.internal.injection.NullChecks;
import com.google.android.libraries.navigation.internal.provider.Factory2;

/**
 * Provides the FrameMonitor chosen by FrameMonitorSelector.
 */
public final class FrameMonitorFactory implements Factory {
  private final Factory2<ValueFuture<Factory2<MonitorConfig>>> setProvider;

  private final Factory2<FrameMetricsMonitor> monitorProvider;

  private FrameMonitorFactory(Factory2<ValueFuture<Factory2<MonitorConfig>>> setProvider,
      Factory2<FrameMetricsMonitor> monitorProvider) {
    this.setProvider = setProvider;
    this.monitorProvider = monitorProvider;
  }

  private FrameMonitor getInstance() {
    // Re-evaluates the config future on every get, so each call may build a new monitor.
    return provide(setProvider.get(), monitorProvider);
  }

  public static FrameMonitorFactory create(
      Factory2<ValueFuture<Factory2<MonitorConfig>>> setProvider,
      Factory2<FrameMetricsMonitor> monitorProvider) {
    return new FrameMonitorFactory(setProvider, monitorProvider);
  }

  private static FrameMonitor provide(
      ValueFuture<Factory2<MonitorConfig>> jankConfigs,
      Factory2<FrameMetricsMonitor> monitorProvider) {
    // The result is never null; checkNotNull enforces that for the injector.
    return NullChecks.checkNotNull(FrameMonitorSelector.selectMonitor(jankConfigs, monitorProvider));
  }

  @Override
  public final Object get() {
    return getInstance();
  }
}
