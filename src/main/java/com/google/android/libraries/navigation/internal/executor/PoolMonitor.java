package com.google.android.libraries.navigation.internal.executor;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A class that periodically wakes up to check the statistics of a thread pool to detect
 * pool-related issues.
 */
class PoolMonitor implements Runnable {

  private static final com.google.android.libraries.navigation.internal.za.d logger =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/libraries/navigation/internal/od/am");
  /**
   * The pool is checked every second while any thread is active. A report needs five seconds of
   * full saturation, and reports come at most once per five seconds.
   */
  private static final long REPORT_INTERVAL_MS = 5000L;
  private static final long CHECK_INTERVAL_MS = 1000L;
  private final ScheduledExecutorService scheduler;
  private final ThreadPoolExecutor pool;
  private final com.google.android.libraries.navigation.internal.ss.b clock;
  private final String name;
  private long lastCompletionTime;
  private long completedCount;
  private long lastBusyTime;
  private long lastReportTime;
  /**
   * Guarded by this object's lock, so run and ensureScheduled never leave two check chains
   * pending.
   */
  private boolean scheduled = false;

  PoolMonitor(
      ScheduledExecutorService scheduler,
      ThreadPoolExecutor pool,
      String name,
      com.google.android.libraries.navigation.internal.ss.b clock) {
    this.scheduler = scheduler;
    this.pool = pool;
    this.name = name;
    this.clock = clock;
    // Zero means the time is unset, which is why the checks below test for values greater than
    // zero.
    this.lastBusyTime = 0L;
    this.lastReportTime = 0L;
    this.lastCompletionTime = 0L;
    this.completedCount = 0L;
  }

  @Override
  public synchronized void run() {
    long now = clock.d();

    // Compute the active interval by looking when all threads in the pool are active(busy)
    if (pool.getActiveCount() >= pool.getMaximumPoolSize()) {
      // Keeps the first saturated time, so the busy span grows across checks until an unsaturated
      // check resets it.
      if (lastBusyTime == 0L) {
        lastBusyTime = now;
      }
    } else {
      lastBusyTime = 0L;
    }

    // Compute the time of the last completed task.
    if (completedCount != pool.getCompletedTaskCount()) {
      completedCount = pool.getCompletedTaskCount();
      lastCompletionTime = now;
    }

    // If the pool has been busy for a while and we haven't reported on it recently
    if (lastBusyTime > 0L && now - lastBusyTime >= REPORT_INTERVAL_MS) {
      if (now - lastReportTime >= REPORT_INTERVAL_MS) {
        if (lastCompletionTime > 0L) {
          String.format(
              Locale.US,
              " Last task completed %d seconds ago.",
              TimeUnit.MILLISECONDS.toSeconds(now - lastCompletionTime));
        }
        TimeUnit.MILLISECONDS.toSeconds(now - lastBusyTime);
        pool.getCorePoolSize();
        pool.getQueue().size();
        lastReportTime = now;
      }
    } else {
      if (lastReportTime > 0L) {
        // We were recently busy, but became un-busy - reset the report interval
        lastReportTime = 0L;
      }
    }
    // The chain stops once no thread is active, and ensureScheduled restarts it.
    scheduled = pool.getActiveCount() > 0;
    if (scheduled) {
      scheduler.schedule(this, CHECK_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }
  }

  /**
   * Ensures the pool monitor is scheduled. Does nothing if the pool monitor has already been
   * scheduled.
   */
  final synchronized void ensureScheduled() {
    if (!scheduled) {
      scheduled = true;
      scheduler.schedule(this, CHECK_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }
  }
}
