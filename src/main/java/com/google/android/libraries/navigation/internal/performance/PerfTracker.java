/*
 * Measures how smoothly each map renderer draws while its source has flag bit value 4 set, and
 * reports the result as counter metrics tagged by the foreground fragment. Renderers register with
 * setRenderer, and onFrameEnd runs after each of their frames. It feeds any open FrameStats window
 * with the gap since the last frame and which camera values changed, snapshots the camera, and
 * then opens or closes the window as the flag turns on or off. Activity lifecycle callbacks keep
 * fragmentTracker current and drop open windows.
 */
package com.google.android.libraries.navigation.internal.performance;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.camera.MapObject;
import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.metrics.CounterMetric;
import com.google.android.libraries.navigation.internal.fragment.FragmentStackHelper;
import com.google.android.libraries.navigation.internal.logger.Logger;
import com.google.android.libraries.navigation.internal.logging.LogUtil2;
import com.google.android.libraries.navigation.internal.metrics.FragmentName;
import com.google.android.libraries.navigation.internal.metrics.MetricIds;
import com.google.android.libraries.navigation.internal.metrics.Percentile;
import com.google.android.libraries.navigation.internal.visualelements.ConfigKeys2;
import com.google.android.libraries.navigation.internal.visualelements.ExtensionKeys;
import com.google.android.libraries.navigation.internal.executor.TaskRegistry;
import com.google.android.libraries.navigation.internal.executor.ThreadKind;
import com.google.android.libraries.navigation.internal.telemetry.MetricsRegistry;
import com.google.android.libraries.navigation.internal.w.MapFragment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks the performance of the UI-thread processing for each basemap during a measurement
 * window.
 */
public class PerfTracker {
  private static final Logger logger = Logger.forName("com/google/android/libraries/navigation/internal/go/d");

  private final Clock clock;
  private final MetricsRegistry metricsRegistry;
  private final TaskRegistry executor;
  /**
   * Open measurement windows keyed by renderer id; an entry lives from startMeasuring until
   * finishMeasuring or clearFragment removes it.
   */
  private final Map<Integer, FrameStats> activeFrameStats;
  private final Application application;
  /** Finds the foreground fragment, for performance metrics tagging. May be null. */
  public FragmentStackHelper fragmentTracker;
  private final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
      new LifecycleListener();

  /**
   * Camera snapshot and mode for each renderer id; onFrameEnd ignores ids not in this map.
   */
  private final Map<Integer, RendererState> rendererStates;

  public PerfTracker(Clock clock, MetricsRegistry metricsRegistry, Context context, TaskRegistry executor) {
    this.clock = clock;
    this.metricsRegistry = metricsRegistry;
    // The context must be the Application itself; the cast throws ClassCastException for any other
    // Context.
    this.application = (Application) context;
    this.executor = executor;
    this.rendererStates = new ConcurrentHashMap<>();
    this.activeFrameStats = new ConcurrentHashMap<>();
  }

  /**
   * Until this runs, fragmentTracker stays null and every report is tagged UNTRACKED_FRAGMENT.
   */
  final void registerCallbacks() {
    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
  }

  /**
   * A null object unregisters the renderer; otherwise a fresh state replaces any old one,
   * restarting in IDLE with no snapshot, so its next frame reports no camera change.
   */
  public final void setRenderer(int rendererId, MapObject object) {
    if (object == null) {
      rendererStates.remove(rendererId);
      return;
    }

    rendererStates.put(rendererId, new RendererState(object));
  }

  public final void setFrameOffset(int rendererId, long value) {
    RendererState rendererState = this.rendererStates.get(rendererId);

    if (rendererState != null) {
      // The long is truncated to int and only takes effect as the target fps of the next window
      // opened, where 0 falls back to 30.
      rendererState.frameOffset = (int) value;
    }
  }

  /**
   * Open windows are dropped unreported, but renderer modes stay ACTIVE, so no new window opens
   * until a renderer's flag clears and sets again.
   */
  final void clearFragment() {
    this.fragmentTracker = null;
    this.activeFrameStats.clear();
  }

  final void clearRenderers() {
    this.rendererStates.clear();
  }

  public final void onFrameEnd(int rendererId) {
    // The frame is recorded before the mode changes, so the frame that opens a window is not
    // counted in it, while the frame that closes one is.
    updateFrame(rendererId);
    selectMode(rendererId);
  }

  private final class LifecycleListener implements Application.ActivityLifecycleCallbacks {
    LifecycleListener() {}

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      trackActivity(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
      trackActivity(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
      trackActivity(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
      clearFragment();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
      clearFragment();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
      clearFragment();
      clearRenderers();
    }

    private void trackActivity(Activity activity) {
      if (activity instanceof FragmentActivity) {
        // Each create, start or resume replaces the helper; other activity types leave the
        // previous helper in place.
        fragmentTracker = new FragmentStackHelper((FragmentActivity) activity);
      }
    }
  }

  private static final class RendererState {
    public final MapObject source;
    private GeoPoint lastModel;
    private float lastZoom;
    private float lastBearing;
    private float lastTilt;
    public long timestamp;
    public int mode;
    public int frameOffset;

    RendererState(MapObject source) {
      this.mode = Mode.IDLE;
      this.source = source;
    }

    final boolean hasTileChange() {
      boolean result = false;
      if (lastModel != null) {
        // Any nonzero compareTo result counts as a change; before the first snapshot, none of
        // these four checks reports one.
        int delta = lastModel.compareTo(source.getTarget());
        result = delta != 0;
      }
      return result;
    }

    final boolean hasZoomChange() {
      return lastModel != null && lastZoom != source.getZoom();
    }

    final boolean hasBearingChange() {
      return lastModel != null && lastBearing != source.getPose().bearing;
    }

    final boolean hasTiltChange() {
      return lastModel != null && lastTilt != source.getPose().tilt;
    }

    final void snapshot(long timestamp) {
      lastModel = source.getTarget();
      lastZoom = source.getZoom();
      lastBearing = source.getPose().bearing;
      lastTilt = source.getPose().tilt;
      this.timestamp = timestamp;
    }

    final boolean needsBaseFrame() {
      boolean active = (source.flags & 4) != 0;
      return mode != Mode.ACTIVE && active;
    }

    final boolean needsRestart() {
      boolean active = (source.flags & 4) != 0;
      return mode == Mode.ACTIVE && !active;
    }
  }

  private static final class Mode {
    public static final int IDLE = 1;
    public static final int ACTIVE = 2;
    public static final int PAUSED = 3;
    private static final int[] ALL_MODES;

    static {
      ALL_MODES = allModes();
    }

    private static int[] allModes() {
      return new int[] {IDLE, ACTIVE, PAUSED};
    }
  }

  private final void startMeasuring(int rendererId) {
    if (activeFrameStats.containsKey(rendererId)) {
      // A window that is already open is still replaced below, and its frames are discarded
      // without a report.
      LogUtil2.log(
          logger, "Basemap performance measurement has already been started for rendererId %d - it should be stopped first.",
          rendererId);
    }

    RendererState state = rendererStates.get(rendererId);

    if (state != null) {
      // frameOffset is passed as the target fps; for the default 0, FrameStats uses 30, which
      // gives budgets of 33 and 67 (1000 / 15, rounded).
      FrameStats frameStats = new FrameStats(clock.now(), state.frameOffset);
      activeFrameStats.put(rendererId, frameStats);
    }
  }

  private final void finishMeasuring(int rendererId) {
    FrameStats frameStats = activeFrameStats.remove(rendererId);
    if (frameStats == null) {
      return;
    }

    frameStats.endTime = clock.now();
    reportFrame(frameStats);
  }

  private final void reportFrame(FrameStats frameStats) {
    // Only windows with a camera change get reported; such a window has at least one recorded
    // frame, so getAverageFrameTime never divides by zero.
    if (!frameStats.isDegraded()) {
      return;
    }

    executor.enqueue(
        () -> {
          // The fragment is looked up when the task runs on the UI thread, not when the window
          // closed; null ids skip all six metrics.
          final MetricIds metricIds =
              currentFragmentName().metricIdsFor(frameStats.classify());
          if (metricIds == null) {
            return;
          }

          ((CounterMetric) metricsRegistry.getMetric(metricIds.fpsMetric))
              .increment(frameStats.getFps());

          ((CounterMetric) metricsRegistry.getMetric(metricIds.fpsPercentMetric))
              .increment(frameStats.getFpsPercent());

          ((CounterMetric) metricsRegistry.getMetric(metricIds.goodFramePercentMetric))
              .increment(frameStats.getGoodFramePercent());

          ((CounterMetric) metricsRegistry.getMetric(metricIds.okFramePercentMetric))
              .increment(frameStats.getOkFramePercent());

          ((CounterMetric) metricsRegistry.getMetric(metricIds.maxFrameGapMetric))
              .increment(frameStats.maxFrameGap);

          ((CounterMetric) metricsRegistry.getMetric(metricIds.percentileMetric))
              .increment(Percentile.of(frameStats.getFpsPercent(), frameStats.getAverageFrameTime()));
        },
        ThreadKind.UI_THREAD);
  }

  private final FragmentName currentFragmentName() {
    // With no tracker the result is untracked, and with no active fragment it is home; only a
    // MapFragment while ConfigKeys2.current is SEARCH_LIST maps to the search list.
    if (fragmentTracker == null) {
      return FragmentName.UNTRACKED_FRAGMENT;
    }
    Fragment foregroundFragment = fragmentTracker.findActiveFragment();

    if (foregroundFragment == null) {
      return FragmentName.HOME_FRAGMENT_NAME;
    }
    if (foregroundFragment instanceof MapFragment) {
      return ConfigKeys2.current == ExtensionKeys.SEARCH_LIST
          ? FragmentName.SEARCH_LIST_FRAGMENT
          : FragmentName.UNTRACKED_FRAGMENT;
    } else {
      return FragmentName.UNTRACKED_FRAGMENT;
    }
  }

  private final void updateFrame(int rendererId) {
    RendererState state = rendererStates.get(rendererId);

    if (state == null) {
      return;
    }

    FrameStats frameStats = this.activeFrameStats.get(rendererId);
    if (frameStats != null) {
      // Gap and draw time are both now minus the last snapshot time: a snapshot at 1000 and now
      // 1040 gives 40, which is over a 33 budget but within 67, so the frame is ok but not good.
      frameStats.recordFrame(
          clock.now(),
          state.timestamp,
          clock.now() - state.timestamp,
          state.hasTileChange(),
          state.hasZoomChange(),
          state.hasBearingChange(),
          state.hasTiltChange());
    }

    // The snapshot is taken even when no window is open, so the first frame of a new window is
    // compared with the frame that opened it.
    state.snapshot(clock.now());
  }

  private final void selectMode(int rendererId) {
    RendererState state = rendererStates.get(rendererId);

    if (state == null) {
      return;
    }

    // Only two transitions exist: IDLE or PAUSED goes to ACTIVE when the flag is set, and ACTIVE
    // goes to PAUSED when it clears.
    if (state.needsBaseFrame()) {
      state.mode = Mode.ACTIVE;
      startMeasuring(rendererId);
    } else if (state.needsRestart()) {
      state.mode = Mode.PAUSED;
      finishMeasuring(rendererId);
    }
  }
}
