/*
 * Dagger factory for the FrameMonitor binding. Each get() passes the current jank config future
 * and the monitor provider to FrameMonitorSelector.selectMonitor, which yields the
 * FrameMetricsMonitor on API 26+ with a config present and a new NoOpFrameMonitor otherwise.
 */
package com.google.android.libraries.navigation.internal.jank;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FrameMonitorFactory implements Factory {
  private final Provider<ValueFuture<Provider<MonitorConfig>>> setProvider;

  private final Provider<FrameMetricsMonitor> monitorProvider;

  private FrameMonitorFactory(Provider<ValueFuture<Provider<MonitorConfig>>> setProvider,
      Provider<FrameMetricsMonitor> monitorProvider) {
    this.setProvider = setProvider;
    this.monitorProvider = monitorProvider;
  }

  private FrameMonitor getInstance() {
    return provide(setProvider.get(), monitorProvider);
  }

  public static FrameMonitorFactory create(
      Provider<ValueFuture<Provider<MonitorConfig>>> setProvider,
      Provider<FrameMetricsMonitor> monitorProvider) {
    return new FrameMonitorFactory(setProvider, monitorProvider);
  }

  private static FrameMonitor provide(
      ValueFuture<Provider<MonitorConfig>> jankConfigs,
      Provider<FrameMetricsMonitor> monitorProvider) {
    // The monitor provider is invoked only on the supported path; a null result makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(FrameMonitorSelector.selectMonitor(jankConfigs, monitorProvider));
  }

  @Override
  public final Object get() {
    return getInstance();
  }
}
