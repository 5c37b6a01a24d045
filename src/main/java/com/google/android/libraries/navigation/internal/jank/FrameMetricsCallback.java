/*
 * Receives per-frame metrics from the platform on the monitor's handler thread and feeds each
 * frame's total duration into every FrameStats the monitor currently tracks.
 */
package com.google.android.libraries.navigation.internal.jank;

import android.view.FrameMetrics;
import android.view.Window;

import java.util.concurrent.TimeUnit;

/** Callback to measure metrics for each frame and update running stats. */
final class FrameMetricsCallback implements Window.OnFrameMetricsAvailableListener {

  private final FrameMetricsMonitor monitor;

  FrameMetricsCallback(FrameMetricsMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onFrameMetricsAvailable(
      Window window, FrameMetrics frameMetrics, int droppedFrames) {
    // Frames flagged by the platform as a window's first draw are skipped entirely.
    if (frameMetrics.getMetric(FrameMetrics.FIRST_DRAW_FRAME) == 1) {
      return;
    }

    long metricNs = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
    // Conversion truncates, e.g. 16,900,000 ns becomes 16 ms.
    int totalTimeMs = (int) TimeUnit.NANOSECONDS.toMillis(metricNs);

    // Takes the same lock as the monitor's begin/end tracking so the map cannot change mid-loop;
    // the refresh-rate value is what gets passed as record's threshold.
    synchronized (monitor.measurements) {
      for (int i = 0; i < monitor.measurements.size(); i++) {
        FrameStats stats = monitor.measurements.valueAt(i);
        stats.record(totalTimeMs, monitor.refreshRate.get(), droppedFrames);
      }
    }
  }
}
