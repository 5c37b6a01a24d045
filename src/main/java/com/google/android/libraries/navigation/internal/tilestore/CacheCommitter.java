package com.google.android.libraries.navigation.internal.tilestore;

import com.google.android.apps.gmm.map.api.model.MapType;
import com.google.android.libraries.navigation.internal.concurrent.ScheduledTaskExecutor;
import com.google.android.libraries.navigation.internal.executor.FutureCallbacks;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.tilecache.CacheCommitController;
import com.google.android.libraries.navigation.internal.tilecache.CacheSink;
import com.google.android.libraries.navigation.internal.tilecache.Committer;
import com.google.android.libraries.navigation.internal.trace.Trace;

import java.util.concurrent.TimeUnit;

/**
 * Schedules commit passes on an executor.
 *
 * <p>A commit can be scheduled immediately or after a delay. A request that arrives
 * while a run is in progress makes the run perform another pass.
 */
public class CacheCommitter implements CacheCommitController {
  public static final Logger LOG = Logger.create("com/google/android/libraries/navigation/internal/fp/aq");

  /** The map type being committed. */
  public final MapType mapType;

  /** The map data sink. */
  private final CacheSink sink;

  /** The executor used to submit commit runs. */
  private final ScheduledTaskExecutor scheduler;

  /** The pending committer. */
  private final Committer pendingCommitter;

  /** The committer that performs each commit pass; may be null. */
  public final Committer committer;

  /** The delay used for slow scheduling. */
  private final long delayMillis;

  /** The state of the tile cache committer. */
  private enum State {

    /** The {@link CacheCommitter} is idle. */
    IDLE,

    /**
     * One or more commit requests were received, and a run will be scheduled
     * in a short while.
     */
    QUEUED_SLOW,

    /**
     * An immediate commit request was received, and a run will be scheduled
     * immediately.
     */
    QUEUED_IMMEDIATE,

    /** A run is already in progress, and it will handle this commit request. */
    RUNNING_WILL_FINISH,

    /**
     * A run is already in progress, but will need another pass
     * because a new commit request was received.
     */
    RUNNING_NEEDS_LOOP;
  }

  /** The current state for this committer. */
  public State state = State.IDLE;

  /**
   * Instantiates a cache committer.
   *
   * @param mapType map type being cached.
   * @param sink The map data sink.
   * @param committer The committer that performs the commit passes.
   * @param pendingCommitter The pending committer.
   * @param scheduler The executor for commit runs.
   */
  public CacheCommitter(MapType mapType, CacheSink sink, Committer committer,
      Committer pendingCommitter, ScheduledTaskExecutor scheduler) {
    this.mapType = mapType;
    this.sink = sink;

    this.pendingCommitter = pendingCommitter;
    this.committer = committer;
    this.delayMillis = delayFor(mapType);
    this.scheduler = scheduler;
  }

  /**
   * Satellite commits are delayed 1000 ms; every other map type waits 3000 ms.
   */
  private static long delayFor(MapType mapType) {
    return (mapType == MapType.SATELLITE ? 1000 : 3000);
  }

  /** Forwards the commit request to the sink. */
  @Override
  public final void requestCommit() {
    sink.requestCommit();
  }

  /** Forwards the commit request to the sink. */
  @Override
  public final void requestCommitNow() {
    sink.requestCommit();
  }

  /**
   * Performs commit passes until no new commit request arrives during a pass.
   * Does nothing unless a run is queued.
   */
  private class CommitRunnable implements Runnable {

    CommitRunnable() {
    }

    @Override
    public void run() {
      synchronized (CacheCommitter.this) {
        // A stale delayed task, or one whose request was already handled by an earlier run, finds
        // IDLE or a running state and exits, so only one loop runs at a time.
        if (state != State.QUEUED_SLOW && state != State.QUEUED_IMMEDIATE) {
          return;
        }
        // Notify other threads that a run will be started soon.
        state = State.RUNNING_NEEDS_LOOP;
      }

      boolean finished = false;
      try {
        Trace.beginSection("Cache commit run " + mapType);

        // Loop until no new request arrived during the last pass.
        for (;;) {
          // Each pass first marks RUNNING_WILL_FINISH; a schedule call during the pass flips it
          // back to RUNNING_NEEDS_LOOP. Only a pass with no new request ends the run.
          synchronized (CacheCommitter.this) {
            if (state == State.RUNNING_WILL_FINISH) {
              state = State.IDLE;
              finished = true;
              return;
            } else {
              state = State.RUNNING_WILL_FINISH;
            }
          }

          // With a null committer the loop still cycles the state but commits nothing.
          if (committer != null) {
            try {
              Trace.beginSection("Cache commit pass " + mapType);
              committer.commit();
            } finally {
              Trace.endSection("Cache commit pass " + mapType);
            }
          }
        }
      } finally {
        Trace.endSection("Cache commit run " + mapType);

        // Resets a running state to IDLE even when a pass throws, so later schedule calls can
        // queue again. While running, schedule only moves between running states, so no queued
        // state is lost here.
        synchronized (CacheCommitter.this) {
          if (!finished && (state == State.RUNNING_WILL_FINISH
              || state == State.RUNNING_NEEDS_LOOP)) {
            state = State.IDLE;
          }
        }
      }
    }
  }

  @Override
  public final synchronized void schedule(boolean now) {
    if (now) {
      // Submit a request and quit.
      if (state == State.IDLE || state == State.QUEUED_SLOW) {
        state = State.QUEUED_IMMEDIATE;
        scheduler.execute(new CommitRunnable());
      } else if (state == State.QUEUED_IMMEDIATE
          || state == State.RUNNING_NEEDS_LOOP) {
        // Already queued or will loop again.
        return;
      } else if (state == State.RUNNING_WILL_FINISH) {
        state = State.RUNNING_NEEDS_LOOP;
        return;
      }
    } else {
      // Schedule a delayed commit request and quit.
      if (state == State.IDLE) { // Submit later.
        state = State.QUEUED_SLOW;
        FutureCallbacks.addCallback(scheduler.schedule(new CommitRunnable(),
            delayMillis, TimeUnit.MILLISECONDS), scheduler);
      } else if (state == State.QUEUED_SLOW
          || state == State.QUEUED_IMMEDIATE
          || state == State.RUNNING_NEEDS_LOOP) {
        // Already queued or will loop again.
        return;
      } else if (state == State.RUNNING_WILL_FINISH) {
        state = State.RUNNING_NEEDS_LOOP;
      }
    }
  }

  @Override
  public final Committer getCommitter() {
    return committer;
  }

  @Override
  public final CacheSink getSink() {
    return sink;
  }

  @Override
  public final Committer getPendingCommitter() {
    return pendingCommitter;
  }
}
