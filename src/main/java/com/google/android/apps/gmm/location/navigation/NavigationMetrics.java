package com.google.android.apps.gmm.location.navigation;

import java.util.List;

/**
 * Records metrics that compare raw and snapped locations of the location smoother.
 *
 * @see LocationSmoother
 */
public class NavigationMetrics {

  /**
   * No call in this class logs through this logger.
   */
  private static final com.google.android.libraries.navigation.internal.za.d LOG =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/apps/gmm/location/navigation/am");

  /** Metrics registry to record into; nothing is recorded when it is null. */
  private final com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metrics;

  /** Records pairs of raw and snapped location lists into the registry. */
  private final LocationMetricsRecorder recorder;

  /** Values recorded when smoothing is enabled or disabled. */
  public enum BusinessAgent {
    /** Smoothing has been enabled. */
    ENABLED(0),

    /** Smoothing has been disabled. */
    DISABLED(1);

    /** The value recorded for this state. */
    public final int code;

    private BusinessAgent(int code) {
      this.code = code;
    }
  }

  /**
   * Creates a new instance.
   * @param metrics The metrics registry to record into, may be null.
   */
  public NavigationMetrics(com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metrics) {
    // Kept so every record method can return early; the recorder is built even when the registry
    // is null.
    this.metrics = metrics;
    this.recorder = new LocationMetricsRecorder(metrics);
  }

  /**
   * Records the primary raw to snapped location transforms.
   *
   * @param rawLocations The original locations.
   * @param snappedLocations The snapped locations, one for each original location.
   */
  void recordPrimary(
      List<com.google.android.libraries.navigation.internal.gr.f> rawLocations,
      List<com.google.android.libraries.navigation.internal.gr.f> snappedLocations) {
    // With no registry nothing is recorded and the recorder is never called.
    if (metrics == null) {
      return;
    }
    // Each raw and snapped pair goes to two metric key pairs, the raw key before the snapped key
    // in both calls.
    recorder.record(
        rawLocations,
        com.google.android.libraries.navigation.internal.px.b.l,
        snappedLocations,
        com.google.android.libraries.navigation.internal.px.b.k);
    recorder.record(
        rawLocations,
        com.google.android.libraries.navigation.internal.px.b.e,
        snappedLocations,
        com.google.android.libraries.navigation.internal.px.b.d);

  }

  /**
   * Records the secondary raw to snapped location transforms.
   *
   * @param rawLocations The original locations.
   * @param snappedLocations The snapped locations, one for each original location.
   */
  void recordSecondary(
      List<com.google.android.libraries.navigation.internal.gr.f> rawLocations,
      List<com.google.android.libraries.navigation.internal.gr.f> snappedLocations) {
    if (metrics == null) {
      return;
    }
    // Same two-call shape as recordPrimary, but under the secondary keys.
    recorder.record(
        rawLocations,
        com.google.android.libraries.navigation.internal.px.b.n,
        snappedLocations,
        com.google.android.libraries.navigation.internal.px.b.m);
    recorder.record(
        rawLocations,
        com.google.android.libraries.navigation.internal.px.b.g_3,
        snappedLocations,
        com.google.android.libraries.navigation.internal.px.b.f);
  }

  /**
   * Records that smoothing has been enabled or disabled.
   * @param enabled Whether smoothing is enabled.
   */
  void setEnabled(boolean enabled) {
    if (metrics == null) {
      return;
    }
    // Both branches write to the same metric, 0 for enabled and 1 for disabled.
    if (enabled) {
      ((com.google.android.libraries.navigation.internal.pv.ag)
              metrics.a(com.google.android.libraries.navigation.internal.px.b.a))
          .a(BusinessAgent.ENABLED.code);
    } else {
      ((com.google.android.libraries.navigation.internal.pv.ag)
              metrics.a(com.google.android.libraries.navigation.internal.px.b.a))
          .a(BusinessAgent.DISABLED.code);
    }
  }
}
