package com.google.android.libraries.navigation.internal.jank;

import android.os.Build;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.collect.EmptySets;
import com.google.android.libraries.navigation.internal.collect.ImmutableSets;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.reporting.FrameListener;

import java.util.Set;

/**
 * Frame monitor and listener selector. Returns the appropriate instances depending on which APIs
 * the current platform version supports, and whether a jank configuration is present.
 *
 * <p>Primarily used by {@link FrameMonitorFactory} and {@link FrameListenersFactory}.
 */
public class FrameMonitorSelector {
  /**
   * Returns true when APIs supported by this class are available. Starting from API 26 (Android O),
   * the platform FrameMetrics API is used. On earlier versions, jank monitoring is not available.
   */
  private static boolean isSupported() {
    // This gate is stricter than the API 24 check in FrameMetricsMonitor, so on API 24-25 the
    // no-op path is chosen.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }

  /**
   * A monitor is built only when the platform is supported and a jank config is present; otherwise
   * this returns the no-op monitor.
   */
  static FrameMonitor selectMonitor(
      ValueFuture<Provider<MonitorConfig>> jankConfigs,
      Provider<FrameMetricsMonitor> frameMetricsMonitor) {
    if (isSupported() && jankConfigs.isPresent()) {
      return frameMetricsMonitor.get();
    }
    return new NoOpFrameMonitor();
  }

  /**
   * Uses the same condition as selectMonitor. Each method calls get separately, so whether they
   * share one monitor depends on the provider.
   */
  static Set<FrameListener> selectListeners(
      ValueFuture<Provider<MonitorConfig>> jankConfigs,
      Provider<FrameMetricsMonitor> frameMetricsMonitor) {
    if (isSupported() && jankConfigs.isPresent()) {
      return ImmutableSets.<FrameListener>of(frameMetricsMonitor.get());
    }
    // An unchecked cast of the shared empty set.
    return (Set<FrameListener>) (Set) EmptySets.EMPTY;
  }
}
