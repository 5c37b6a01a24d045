package com.google.android.libraries.navigation.internal.executor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * An {@link Executor} that, while paused, holds off execution of its scheduled tasks to an
 * underlying executor until the <code>flush()</code> method is called.
 *
 * <p>This {@link Executor} may be given tasks by its <code>execute()</code> method which are to be
 * scheduled on an underlying {@link Executor}. While paused, instead of scheduling the tasks to the
 * underlying {@link Executor}, this {@link Executor} defers them by holding them in an internal
 * member; they may later be scheduled to the underlying {@link Executor} by calling
 * <code>flush()</code> on this object.
 */
public final class GatedExecutor implements Executor {

  /** The {@link Executor} to which this object delegates. */
  private final Executor delegate;

  /** The lock guarding this object's state. */
  private final Object lock = new Object();

  /** A list of pending tasks. */
  private final List<Runnable> pending = new ArrayList<>();

  /** True if this object is currently paused. */
  private volatile boolean paused;

  /**
   * Creates a {@link GatedExecutor} which delegates to an underlying {@link Executor} and starts
   * unpaused.
   *
   * @param delegate the {@link Executor} to which this {@link Executor} delegates.
   */
  public GatedExecutor(@NonNull Executor delegate) {
    this(delegate, false);
  }

  /**
   * Creates a {@link GatedExecutor} which delegates to an underlying {@link Executor}.
   *
   * @param delegate the {@link Executor} to which this {@link Executor} delegates.
   * @param initialPaused {@code true} when its {@link #execute(Runnable)} method can only run
   *     runnables after the {@link #flush()} method is first called; {@code false} when it can
   *     immediately run submitted runnables.
   */
  public GatedExecutor(@NonNull Executor delegate, boolean initialPaused) {
    this.delegate = com.google.common.base.Preconditions.checkNotNull(delegate);
    this.paused = initialPaused;
  }

  @Override
  public final void execute(@NonNull Runnable task) {
    // Unlocked read of the volatile flag. Once unpaused, execute takes no lock.
    if (paused) {
      // There is a chance that the flush() method is in the process of flushing the pending
      // queue when we reach here. We will block until that has completed and
      // double-check the paused state before deciding again. If the paused state has
      // changed, delegate it to the underlying executor.
      synchronized (lock) {
        // Adding under the lock means flush cannot miss this task, because flush drains the list
        // and clears the flag inside that same lock.
        if (paused) pending.add(task);
        else delegate.execute(task);
      }
    } else {
      delegate.execute(task);
    }
  }

  /** Flushes all pending runnables to be scheduled to the delegate {@link Executor}. */
  public final void flush() {
    // Early out if we are already flushed.
    if (!paused) return;
    synchronized (lock) {
      // Pending tasks reach the delegate in submission order.
      for (int i = 0; i < pending.size(); i++) {
        delegate.execute(pending.get(i));
      }
      pending.clear();
      // Cleared only after the drain. Calls to execute blocked on the lock therefore reach the
      // delegate after every earlier pending task.
      paused = false;
    }
  }

  /** Pauses the execution of this object. */
  public final void pause() {
    synchronized (lock) {
      // Taken under the lock so a pause cannot land in the middle of a flush. A flush already
      // draining finishes, and only then does the pause apply.
      paused = true;
    }
  }
}
