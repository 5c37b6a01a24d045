package com.google.android.libraries.navigation.internal.jank;

/**
 * Tracks UI frame metrics for Activities. Monitoring is not enabled until
 * {@link FrameMetricsMonitor#onApplicationStartup} is called.
 *
 * <p>On older devices, frame metrics are not captured.
 */
public abstract class FrameMonitor {
  /**
   * The package-private constructor limits implementations to this package.
   */
  FrameMonitor() {}
}
