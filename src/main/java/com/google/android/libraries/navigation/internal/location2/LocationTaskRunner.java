/*
 * Runs one LocationTask once on the background pool and lets other threads pause, resume or finish
 * it through state guarded by this object's monitor. The task calls awaitNext before each step,
 * which blocks while paused and returns false once finished. waitMillis paces the steps and wakes
 * early on finish. When run returns or throws, the runner calls the provider's clearTask.
 */
package com.google.android.libraries.navigation.internal.location2;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.executor.TaskRegistry;
import com.google.android.libraries.navigation.internal.executor.ThreadKind;

class LocationTaskRunner implements TaskControl {
  private final TaskRegistry executor;
  public final LocationTask task;
  /**
   * Set by finish or by a normal return from run, and never reset.
   */
  public volatile boolean finished;
  private boolean started;
  /**
   * reportEvent turns BLOCKED into PAUSED; pause and resume set PAUSED and IDLE directly.
   */
  private int state = State.IDLE;
  /**
   * Counts reportEvent calls.
   */
  private long count = 0L;
  public static final Logger logger = Logger.forClassName("com/google/android/libraries/navigation/internal/lo/i");

  public LocationTaskRunner(TaskRegistry taskRegistry, LocationTask task) {
    this.executor = Preconditions.checkNotNull(taskRegistry);
    this.task = Preconditions.checkNotNull(task);
  }

  private static final class State {
    public static final int IDLE;
    public static final int BLOCKED;
    public static final int PAUSED;
    private static final int[] STATES;

    private static int[] createValues() {
      return new int[]{IDLE, BLOCKED, PAUSED};
    }

    static {
      IDLE = 1;
      BLOCKED = 2;
      PAUSED = 3;
      STATES = createValues();
    }
  }

  public synchronized void start(LocationProvider events) {
    Preconditions.checkNotNull(events);
    // Runners are single-use: a second start, or a start after finish, throws.
    Preconditions.checkState(!this.started);
    Preconditions.checkState(!this.finished);
    this.started = true;
    this.executor.enqueue(new Runnable() {
      @Override
      public void run() {
        try {
          task.run(LocationTaskRunner.this);
          // finished is set only on a normal return, under the monitor so that waiters see it.
          synchronized (LocationTaskRunner.this) {
            finished = true;
            LocationTaskRunner.this.notifyAll();
          }
        } finally {
          // In finally, so the provider drops this runner even if the task throws.
          events.clearTask(LocationTaskRunner.this);
        }
      }
    }, ThreadKind.BACKGROUND_THREADPOOL);
  }

  /**
   * The task stops at its next awaitNext, not in the middle of a step.
   */
  public synchronized void pause() {
    this.state = State.PAUSED;
    this.notifyAll();
  }

  public synchronized void resume() {
    this.state = State.IDLE;
    this.notifyAll();
  }

  public synchronized void finish() {
    this.finished = true;
    // Wakes a task blocked in awaitNext or waitMillis so that it exits promptly.
    this.notifyAll();
  }

  @Override
  public final synchronized boolean awaitNext() {
    // The loop rechecks after each wakeup, because notifyAll also fires on resume, reportEvent and
    // spurious wakes.
    while (!this.finished && this.state == State.PAUSED) {
      try {
        this.wait();
      } catch (InterruptedException e) {
        // Interruption ends the feed: a false result ends the task loops.
        return false;
      }
    }

    return !this.finished;
  }

  // Waits about one second whatever the argument, or until finished.
  @Override
  public final synchronized void waitMillis(long millis) {
    long startMs = System.currentTimeMillis();
    while (!this.finished) {
      long nowMs = System.currentTimeMillis();
      // The time left of one second, for example 1000 - (400 - 0) = 600 ms. Looping absorbs early
      // wakeups from notifyAll.
      long deltaMs = (long) 1000 - (nowMs - startMs);
      if (deltaMs <= 0L) {
        return;
      }

      try {
        this.wait(deltaMs);
      } catch (InterruptedException e) {
        // Interruption here ends run with an exception, and the finally block still clears the
        // task.
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  public final synchronized void reportEvent(String eventType) {
      ++this.count;
      if (this.state == State.BLOCKED) {
        this.state = State.PAUSED;
      }

      this.notifyAll();
  }
}
