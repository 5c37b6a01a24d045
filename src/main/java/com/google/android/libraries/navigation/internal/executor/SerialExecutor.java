package com.google.android.libraries.navigation.internal.executor;

import androidx.annotation.GuardedBy;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

/**
 * An object enforcing sequential execution of a sequence of runnables.
 *
 * <p>This object provides an execute method that receives a sequence of runnables and executes them
 * sequentially using an underlying executor, handing at most one of them to that executor at a
 * time.
 */
public final class SerialExecutor implements Executor {

  private final Executor executor;

  @GuardedBy("queue")
  private final Deque<Runnable> queue = new ArrayDeque<>();

  @GuardedBy("queue")
  private boolean running;

  /**
   * Creates a {@link SerialExecutor} which delegates to an underlying {@link Executor}.
   *
   * @param executor the {@link Executor} which will receive this object's <code>runNext()</code>
   *     method instead of the runnables passed to this object's <code>execute()</code> method.
   */
  public SerialExecutor(Executor executor) {
    this.executor = executor;
  }

  @Override
  public final void execute(Runnable runnable) {
    synchronized (queue) {
      queue.add(runnable);
      // Only the first task after an idle period starts a drain loop. Later tasks join the loop
      // that is already running, so at most one runNext is ever outstanding.
      if (!running) {
        running = true;
      } else {
        return;
      }
    }
    // Handed off outside the lock, so an executor that runs inline never holds the queue lock.
    executor.execute(this::runNext);
  }

  final void runNext() {
    Runnable runnable;
    synchronized (queue) {
      runnable = queue.poll();
      if (runnable == null) {
        // Cleared under the same lock as the add in execute. A racing execute either gets its task
        // polled here or starts a new loop.
        running = false;
        return;
      }
    }
    try {
      runnable.run();
    } finally {
      // Rescheduling instead of looping lets the underlying executor interleave other work between
      // tasks.
      executor.execute(this::runNext);
    }
  }
}
