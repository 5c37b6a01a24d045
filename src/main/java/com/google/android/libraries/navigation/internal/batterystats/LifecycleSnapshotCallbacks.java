/*
 * Takes battery stat snapshots when the app moves between foreground and background, in the main
 * process only. Activity start and stop events drive snapshotOnForeground and
 * snapshotOnBackground, which use the foreground flag to pair transitions and then call
 * saveSnapshot on the executor. saveSnapshot reads the stored previous record, builds and writes a
 * new one, and records a metric computed from the pair. start must be called to receive lifecycle
 * events, and a failed write unregisters this object and clears the store.
 */
package com.google.android.libraries.navigation.internal.batterystats;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.android.libraries.navigation.internal.async.ChainableFuture;
import com.google.android.libraries.navigation.internal.async.DoneFuture;
import com.google.android.libraries.navigation.internal.async.FutureUtils;
import com.google.android.libraries.navigation.internal.async.ListeningExecutor;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.factory.ActivityCallback;
import com.google.android.libraries.navigation.internal.factory.CallbackUtil;
import com.google.android.libraries.navigation.internal.factory.ForegroundListener;
import com.google.android.libraries.navigation.internal.factory.LifecycleManager;
import com.google.android.libraries.navigation.internal.factory.SaveRequest;
import com.google.android.libraries.navigation.internal.factory.SnapshotTrigger;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.logs.healthstats.SnapshotInfo;
import com.google.android.libraries.navigation.internal.logs.metric.BatteryMetric;
import com.google.android.libraries.navigation.internal.logs.metric.MetricConfig;
import com.google.android.libraries.navigation.internal.metrics.MetricEvent;
import com.google.android.libraries.navigation.internal.metrics.MetricRecorder;
import com.google.android.libraries.navigation.internal.metrics.MetricRecorderFactory;
import com.google.android.libraries.navigation.internal.metrics.MetricService;
import com.google.android.libraries.navigation.internal.process.ProcessInfo;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.threads.ThreadChecks;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(Build.VERSION_CODES.N)
final class LifecycleSnapshotCallbacks extends LifecycleCallbacksBase  implements ActivityCallback, ForegroundListener, SnapshotTrigger, MetricService {
  private static final Logger logger = Logger.create("com/google/android/libraries/navigation/internal/wz/k");
  private final MetricRecorder recorder;
  /**
   * True between a background-to-foreground snapshot and the next foreground-to-background one.
   * getAndSet lets each transition claim the flag once across threads.
   */
  private final AtomicBoolean foreground = new AtomicBoolean();
  private final Context context;
  private final LifecycleManager lifecycleManager;
  private final ListeningExecutor executorService;
  private final BatterySnapshotStore store;
  private final SnapshotHelperFactory helperFactory;
  /**
   * Ensures that only the first activity creation triggers a foreground check.
   */
  private final AtomicBoolean created = new AtomicBoolean(false);

  LifecycleSnapshotCallbacks(MetricRecorderFactory recorderFactory, Context context, LifecycleManager lifecycleManager, ListeningExecutor executorService, LazyValue<SnapshotConfig> config, BatterySnapshotStore store, SnapshotHelperFactory helperFactory, Provider<MetricConfig> metricConfigProvider, Executor executor) {
    super();
    new ConcurrentHashMap<>();
    this.store = store;
    this.helperFactory = helperFactory;
    recorder = recorderFactory.create(executor, config, metricConfigProvider);
    this.context = context;
    this.lifecycleManager = lifecycleManager;
    this.executorService = executorService;
  }

  @Override
  public final void start() {
    lifecycleManager.register(this);
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedState) {
    if (!created.getAndSet(true)) {
      // Treats the first created activity as a start, so a snapshot is taken before any
      // onActivityStarted arrives. Null is passed because onActivityStarted never reads its
      // argument.
      this.onActivityStarted((Activity)null);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    // A cheap check that skips scheduling work when already in the foreground;
    // snapshotOnForeground repeats the check atomically with getAndSet.
    if (!foreground.get()) {
      CallbackUtil.attachCallback(this.snapshotOnForeground());
    }
  }

  final ChainableFuture<Void> snapshotOnForeground() {
    if (!ProcessInfo.isMainProcess(context)) {
      // Processes other than the main one get a completed future and never touch the flag or the
      // store.
      return (ChainableFuture<Void>) DoneFuture.NULL;
    } else {
      // If another caller already set the flag, a cancelled future is returned, so only one
      // foreground snapshot is saved per transition.
      return foreground.getAndSet(true) ? new DoneFuture.Cancelled<>() : this.saveSnapshot(SnapshotInfo.Transition.BACKGROUND_TO_FOREGROUND, (SaveRequest)null);
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    CallbackUtil.attachCallback(this.snapshotOnBackground());
  }

  private final ChainableFuture<Void> snapshotOnBackground() {
    if (!ProcessInfo.isMainProcess(context)) {
      return (ChainableFuture<Void>) DoneFuture.NULL;
    } else {
      try {
        // Throws when the flag was already false, meaning a stop with no matching foreground
        // snapshot. The flag stays false, and the failure is returned as a failed future instead
        // of being thrown.
        Preconditions.checkState(this.foreground.getAndSet(false));
      } catch (Exception e) {
        return FutureUtils.immediateFailedFuture(e);
      }

      return this.saveSnapshot(SnapshotInfo.Transition.FOREGROUND_TO_BACKGROUND, (SaveRequest)null);
    }
  }

  private final SnapshotHelperFactory.Builder newSaveRequest(SnapshotInfo.Transition transition, SaveRequest request) {
    return helperFactory.newBuilder(transition, SaveRequest.orDefault(request));
  }

  private final ChainableFuture<Void> saveSnapshot(SnapshotInfo.Transition reason, SaveRequest request) {
    return FutureUtils.submitAsync(() -> {
      // With the recorder disabled, nothing is read or written and the future completes with null.
      if (!recorder.isEnabled()) {
        return DoneFuture.NULL;
      } else {
        // Store I/O and record building must run on the executor; this check fails if they run on
        // the main thread.
        ThreadChecks.checkNotMainThread();
        BatteryMetric helper;
        StatsRecord prevRecord;
        // The read and the write each lock the store separately, so the lock serializes single
        // store calls, not the whole save.
        synchronized (store) {
          prevRecord = store.readSnapshot();
        }

        // Built after the read, so prevRecord holds the previous transition's snapshot and
        // currentRecord holds the new one.
        StatsRecord currentRecord = this.newSaveRequest(reason, (SaveRequest) null).build();
        boolean writeSuccess;
        synchronized (store) {
          writeSuccess = store.writeSnapshot(currentRecord);
        }

        if (writeSuccess) {
          // A null metric means nothing is recorded, but the new snapshot stays stored as the base
          // for the next transition.
          if ((helper = helperFactory.createMetric(prevRecord, currentRecord)) == null) {
            return DoneFuture.NULL;
          } else {
            // The event carries the new record's custom name and device info along with the metric
            // built from the two records.
            return recorder.record(MetricEvent.newBuilder().setCustomName(currentRecord.customName).setForced(true).setMetric(helper).setDeviceInfo(currentRecord.deviceInfo).build());
          }
        } else {
          // On a failed write this object stops receiving lifecycle events and the stored snapshot
          // is cleared, so no later metric is computed against a stale record. The IOException
          // fails the returned future.
          lifecycleManager.unregister(this);
          synchronized (store) {
            store.clearSnapshot();
          }
          throw new IOException("Failure storing persistent snapshot and helper data");
        }
      }
    }, executorService);
  }
}
