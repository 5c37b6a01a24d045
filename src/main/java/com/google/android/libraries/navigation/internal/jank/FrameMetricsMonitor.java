/*
 * Tracks slow-frame statistics per Activity class and reports them when tracking ends.
 * trackActivity adds a fresh FrameStats to the shared measurements map, and the first entry starts
 * the FrameMetricsHandler, which attaches the FrameMetricsCallback to whichever Activity is
 * resumed. The callback then records each frame into every map entry on a background handler
 * thread. untrackActivity removes the entry, stops the handler once the map is empty, and sends
 * the stats as a JankProto report through the Reporter. Every access to the map synchronizes on
 * the map itself, because the main thread and the handler thread both use it.
 */
package com.google.android.libraries.navigation.internal.jank;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.ArrayMap;
import android.view.Window;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.base.LatLngGroup;
import com.google.android.libraries.navigation.internal.base.Memoized;
import com.google.android.libraries.navigation.internal.base.TextSources;
import com.google.android.libraries.navigation.internal.concurrent.ImmediateFutures;
import com.google.android.libraries.navigation.internal.concurrent.Task;
import com.google.android.libraries.navigation.internal.factory.ActivityPauseCallback;
import com.google.android.libraries.navigation.internal.factory.ActivityResumeCallback;
import com.google.android.libraries.navigation.internal.factory.ClassLabel;
import com.google.android.libraries.navigation.internal.factory.JankLifecycle;
import com.google.android.libraries.navigation.internal.factory.ListenerRegistry;
import dagger.Lazy;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.metrics.JankProto;
import com.google.android.libraries.navigation.internal.metrics.ReportMetadata;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.reporting.FrameListener;
import com.google.android.libraries.navigation.internal.reporting.ReportRequest;
import com.google.android.libraries.navigation.internal.reporting.Reporter;
import com.google.android.libraries.navigation.internal.reporting.ReporterFactory;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Collects jank (slow frame) metrics for each Activity using the {@link android.view.FrameMetrics}
 * API.
 *
 * <p>Up to 25 Activities may be tracked at a time.
 */
@TargetApi(24)
final class FrameMetricsMonitor extends FrameMonitor
    implements FrameListener, JankLifecycle {

  public static final Logger logger =
      Logger.forName("com/google/android/libraries/navigation/internal/xc/i");

  /**
   * Once 25 keys are tracked, further beginTracking calls are dropped silently until some are
   * removed.
   */
  private static final int ACTIVITIES_LIMIT = 25;

  /**
   * Wraps the DisplayInfo refresh-rate lookup with TextSources.memoize; the callback reads it for
   * every frame.
   */
  public final Memoized<Integer> refreshRate;

  private final Application application;
  /**
   * Owns the platform listener attachment; started when the map gains its first key and stopped
   * when it becomes empty.
   */
  private final FrameMetricsHandler frameListener;
  private final Reporter reporter;
  private final Provider<FrameStats> statsFactory;
  private final BusinessAgent jankListener;
  private final ListenerRegistry listenerRegistry;

  /**
   * Collection of all tracked frame statistics, by activity or event. This is accessed from a
   * background thread and the main thread.
   */
  @GuardedBy("measurements")
  public final ArrayMap<ActivityKey, FrameStats> measurements = new ArrayMap<>();

  FrameMetricsMonitor(
      ReporterFactory reporterFactory,
      Context context,
      ListenerRegistry listenerRegistry,
      Lazy<MonitorConfig> configProvider,
      BusinessAgent jankListener,
      Provider<FrameStats> statsFactory,
      Provider<JankProto.Config> jankConfigProvider,
      Executor backgroundExecutor) {
    // Guava checkState throws IllegalStateException below API 24.
    Preconditions.checkState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
    this.reporter = reporterFactory.create(backgroundExecutor, configProvider, jankConfigProvider);
    // The context must be an Application instance, or this cast throws ClassCastException.
    this.application = (Application) context;
    this.listenerRegistry = listenerRegistry;
    this.statsFactory = statsFactory;
    this.jankListener = jankListener;
    this.refreshRate = TextSources.memoize(() -> DisplayInfo.refreshRate(application));
    this.frameListener = new FrameMetricsHandler(new FrameMetricsCallback(this));
  }

  @Override
  public final void onApplicationStartup() {
    // Registers the handler for resume/pause callbacks, plus the BusinessAgent; without this the
    // handler never learns of a resumed Activity to attach to.
    listenerRegistry.register(frameListener);
    listenerRegistry.register(jankListener);
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    // Drops every tracked entry, not only the destroyed Activity's, without reporting them or
    // stopping the handler.
    synchronized (measurements) {
      measurements.clear();
    }
  }

  final void trackActivity(Activity activity) {
    beginTracking(ActivityKey.of(activity));
  }

  /**
   * Does nothing when the reporter is disabled, the key is already tracked, or the limit is
   * reached; a duplicate keeps its existing stats rather than resetting them.
   */
  private void beginTracking(ActivityKey key) {
    if (!reporter.isEnabled()) {
      return;
    }
    synchronized (measurements) {
      if (measurements.containsKey(key)) {
        return;
      }
      if (measurements.size() >= ACTIVITIES_LIMIT) {
        return;
      }

      // Each key gets its own FrameStats from the provider, whose construction time marks the
      // start of tracking.
      measurements.put(key, statsFactory.get());

      if (measurements.size() == 1) {
        // First tracked activity; start listening for frame metrics.
        frameListener.start();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          // Opened on API 29+ only for the first key; endTracking closes a section with the same
          // name and cookie for whichever key it removes, since the Trace API pairs sections by
          // both.
          Trace.beginAsyncSection(key.keyName(), 352691800);
        }
      }
    }
  }

  final Task<Void> untrackActivity(Activity activity) {
    return endTracking(ActivityKey.of(activity), null);
  }

  /**
   * Returns an already-completed void task when reporting is off, the key was not tracked, or no
   * frames were recorded; otherwise returns the reporter's task.
   */
  private Task<Void> endTracking(ActivityKey key, @Nullable ReportMetadata.Builder metadata) {
    if (!reporter.config.isReporting()) {
      return ImmediateFutures.VOID_RESULT;
    }

    FrameStats stats;
    synchronized (measurements) {
      // Removing and checking emptiness under one lock keeps the handler's started state in step
      // with the map size.
      stats = measurements.remove(key);
      if (measurements.isEmpty()) {
        // Stop listening once no Activities/events are tracked.
        frameListener.stop();
      }
    }
    if (stats == null) {
      return ImmediateFutures.VOID_RESULT;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Trace.endAsyncSection(key.keyName(), 352691800);
    }

    // A key that saw no valid frames (count 0) produces no report.
    if (stats.count == 0) {
      return ImmediateFutures.VOID_RESULT;
    }

    // Adds the current display mode to the accumulated stats before wrapping them in a report.
    JankProto.FrameStatsProto frameStats =
        stats
            .toProto()
            .toBuilder()
            .setDisplayMode(DisplayInfo.displayMode(application))
            .build();

    JankProto.Report report = JankProto.Report.newBuilder().setFrameStats(frameStats).build();
    // Activity keys get the label "Activity", other keys none; metadata is null when called from
    // untrackActivity.
    return reporter.report(
        ReportRequest.builder()
            .setProto(report)
            .setMetadata(metadata)
            .setLabel(key.isActivity() ? "Activity" : null)
            .setName(key.keyName())
            .setHasClassName(key.getClassName() != null)
            .build());
  }

  /** Identifies a tracked Activity or event. */
  public abstract static class ActivityKey {
    /**
     * Keys come from the Activity's class, so two instances of the same class share one entry.
     */
    static ActivityKey of(Activity activity) {
      return new ClassActivityKey(null, ClassLabel.of(activity.getClass()), true);
    }

    /**
     * Equality uses only keyName() and isActivity(), matching hashCode, so separately built keys
     * find the same ArrayMap entry.
     */
    @Override
    public final boolean equals(Object obj) {
      if (!(obj instanceof ActivityKey)) {
        return false;
      }
      ActivityKey that = (ActivityKey) obj;
      return this.keyName().equals(that.keyName()) && this.isActivity() == that.isActivity();
    }

    @Override
    public final int hashCode() {
      return Objects.hash(this.keyName(), this.isActivity());
    }

    /**
     * Prefers the class label's string; without a class name it falls back to LatLngGroup.of
     * applied to getLabel().
     */
    final String keyName() {
      ClassLabel className = getClassName();
      if (className != null) {
        return className.toString();
      }
      return LatLngGroup.of(getLabel());
    }

    abstract boolean isActivity();

    abstract String getLabel();

    @Nullable
    abstract ClassLabel getClassName();
  }

  /**
   * Keeps the frame listener on the resumed Activity's window only while started is true and an
   * Activity is resumed; start/stop and resume/pause may arrive in either order, and every
   * transition synchronizes on this handler.
   */
  @TargetApi(24)
  private static class FrameMetricsHandler
      implements ActivityResumeCallback, ActivityPauseCallback {
    private final Window.OnFrameMetricsAvailableListener listener;
    private HandlerThread thread;
    private Handler handler;
    private boolean started;
    private Activity activity;

    FrameMetricsHandler(Window.OnFrameMetricsAvailableListener listener) {
      this.listener = listener;
    }

    /**
     * Creates the HandlerThread and its Handler on first use and reuses them afterward; frame
     * callbacks are delivered on this thread, and callers already hold the handler's lock.
     */
    private Handler getHandler() {
      if (handler == null) {
        thread = new ShadowHandlerThread("Primes-Jank",
            "\u200bcom.google.android.libraries.navigation.internal.xc.i$a");
        ShadowThread.setThreadName(thread,
            "\u200bcom.google.android.libraries.navigation.internal.xc.i$a").start();
        handler = new Handler(thread.getLooper());
      }
      return handler;
    }

    /**
     * With no Activity resumed yet, attachment waits for onActivityResumed.
     */
    void start() {
      synchronized (this) {
        started = true;
        if (activity != null) {
          addListener();
        }
      }
    }

    private void addListener() {
      if (activity != null) {
        activity.getWindow().addOnFrameMetricsAvailableListener(listener, getHandler());
      }
    }

    final void stop() {
      synchronized (this) {
        started = false;
        removeListener();
      }
    }

    /**
     * Can run when the listener was never attached, e.g. stop() before start() while an Activity
     * is resumed.
     */
    private void removeListener() {
      if (activity != null) {
        try {
          activity.getWindow().removeOnFrameMetricsAvailableListener(listener);
        } catch (RuntimeException ignore) {
          // Failures to remove the listener are ignored.
        }
      }
    }

    /**
     * Remembers the Activity even when not started, so a later start() can attach to it.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
      synchronized (this) {
        this.activity = activity;
        if (started) {
          addListener();
        }
      }
    }

    @Override
    public void onActivityPaused(Activity activity) {
      // Detaches only if attached, then forgets the Activity so a later start() cannot attach to a
      // paused one.
      synchronized (this) {
        if (started) {
          removeListener();
        }
        this.activity = null;
      }
    }
  }
}
