package com.google.android.libraries.navigation.internal.executor;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Future wrapper around a scheduled task. */
final class ScheduledTaskFuture<V> implements RunnableScheduledFuture<V> {

  /**
   * The task associated with this future.
   *
   * <p>The task for this future may be replaced by {@link #reset}.
   */
  public ScheduledTask task;

  /**
   * This task's internal {@code Future}, which does most of the work for this class's methods.
   *
   * <p>The futureTask for this future may also change.
   */
  private ExceptionPropagatingTask<V> futureTask;

  /** True if this is a periodic task. */
  private final boolean periodic;

  /**
   * Creates a {@link ScheduledTaskFuture} wrapping the given task, specifying whether it is
   * periodic.
   */
  ScheduledTaskFuture(ScheduledTask task, V result, boolean periodic) {
    com.google.common.base.Preconditions.checkState(true);
    this.task = task;
    this.periodic = periodic;
    // get returns this result once the task completes normally.
    futureTask = new ExceptionPropagatingTask<V>(task, result);
  }

  /**
   * Creates a {@link ScheduledTaskFuture} wrapping the given task, with the default behavior of a
   * non-periodic task.
   */
  ScheduledTaskFuture(ScheduledTask task, V result) {
    this(task, result, false /* periodic */);
  }

  @Override
  public final void run() {
    // Failures are stored for get and then rethrown on this thread as PropagatedException.
    futureTask.run();
  }

  @Override
  public final long getDelay(TimeUnit unit) {
    // Follows the current task, so after reset the delay is the new task's.
    return task.getDelay(unit);
  }

  /** Compares the delays of this future and the other argument's future. */
  private int compareDelays(Delayed other) {
    // other must be a ScheduledTask or a future wrapping one. Any other Delayed fails the cast.
    ScheduledTask otherTask =
        (other instanceof ScheduledTask)
            ? (ScheduledTask) other
            : ((ScheduledTaskFuture<?>) other).task;

    return task.compareWith(otherTask);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    // Clear the wrapped runnable so the task does nothing if it still gets run.
    task.runnable.delegate = null;
    return futureTask.cancel(mayInterruptIfRunning);
  }

  final void setResult(V result) {
    futureTask.setResult(result);
  }

  final void fail(Throwable t) {
    futureTask.setException(t);
  }

  @Override
  public final V get() throws ExecutionException, InterruptedException {
    return futureTask.get();
  }

  @Override
  public final V get(long timeout, TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    return futureTask.get(timeout, unit);
  }

  @Override
  public final boolean isCancelled() {
    return futureTask.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return futureTask.isDone();
  }

  @Override
  public final boolean isPeriodic() {
    // Fixed at construction; reset does not change it.
    return periodic;
  }

  final void reset(ScheduledTask task) {
    // This Future is changing its relationship with its old Task and
    // will now be implemented by the new one.
    this.task = task;
    FutureTask<V> oldFuture = futureTask;
    // The replacement was built with a null result, so get on it yields null.
    futureTask = new ExceptionPropagatingTask<V>(task, null);
    // If the old future had been cancelled, the new one starts cancelled and running it does nothing.
    if (oldFuture.isCancelled()) {
      futureTask.cancel(false /* mayInterruptIfRunning */);
    }
  }

  @Override
  public final int compareTo(Delayed other) {
    // Orders by the wrapped task's trigger time, then by its sequence number.
    return compareDelays(other);
  }
}
