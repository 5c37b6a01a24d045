package com.google.android.libraries.navigation.internal.executor;

import com.google.android.libraries.navigation.internal.yx.bq;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** A delayed task wrapping a runnable. */
class ScheduledTask implements Runnable, Delayed {

  private static final com.google.android.libraries.navigation.internal.za.d logger =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/libraries/navigation/internal/od/ah");
  /**
   * Shared across all tasks, so tasks with equal trigger times run in creation order.
   */
  private static final AtomicLong sequence = new AtomicLong();

  public final WrappedRunnable runnable;

  private final String tag;

  private final LegacyThreadKind owner;
  private final com.google.android.libraries.navigation.internal.ss.b clock;
  private final long startTime;
  private final long triggerTime;
  private final long sequenceNumber;

  /**
   * Creates a delayed task.
   *
   * @param runnable the runnable to execute upon the trigger time.
   * @param clock the time source to use when calculating the trigger time.
   * @param delay offset (in milliseconds) from now at which the task becomes due; zero means no
   *     delay.
   */
  ScheduledTask(
      LegacyThreadKind owner,
      Runnable runnable,
      com.google.android.libraries.navigation.internal.ss.b clock,
      long delay) {
    com.google.common.base.Preconditions.checkState(true);
    this.clock = clock;
    startTime = clock.d();
    // Millisecond clock. A start of 10000 with a delay of 250 gives 10250. A delay of zero stores
    // 0, which sorts ahead of every real trigger time.
    triggerTime = delay != 0L ? startTime + delay : 0L;
    tag = "";
    this.owner = owner;
    // An existing WrappedRunnable is reused rather than wrapped again. Clearing its delegate
    // therefore silences every task sharing it.
    this.runnable =
        (runnable instanceof WrappedRunnable)
            ? (WrappedRunnable) runnable
            : WrappedRunnable.wrap(runnable);
    sequenceNumber = sequence.getAndIncrement();
  }

  @Override
  public void run() {
    clock.d();
    try {
      runnable.run();
    } catch (AbstractMethodError e) {
      // Rewrapped to name the runnable's class, which the error alone does not identify.
      throw new RuntimeException(
          "AbstractMethodError while executing runnable of type "
              + runnable.getClass().getName(),
          e);
    }

    clock.d();
  }

  @Override
  public final long getDelay(TimeUnit unit) {
    // A trigger time of zero means the task is due now, whatever the clock reads.
    if (triggerTime == 0L) {
      return 0L;
    }
    // Negative once overdue. A trigger of 10250 read at 10300 gives -50 ms.
    return unit.convert(triggerTime - clock.d(), TimeUnit.MILLISECONDS);
  }

  @Override
  public String toString() {
    return super.toString();
  }

  /**
   * Compares to another delayable, by trigger time and then by creation order.
   *
   * @param other the other Delayable to compare to.
   * @return an integer indicating how this delayable is related to the delayable passed in. Can be
   *     less than 0 for less than, equal to 0 for equality, or greater than 0 for greater than.
   */
  public final int compareWith(Delayed other) {
    // Accepts a task or a future wrapping one. Any other Delayed throws ClassCastException.
    ScheduledTask otherTask =
        other instanceof ScheduledTaskFuture
            ? ((ScheduledTaskFuture) other).task
            : (ScheduledTask) other;

    // Earlier trigger first, then lower sequence number. Distinct sequence numbers mean two tasks
    // never compare equal.
    return bq.a.a(this.triggerTime, otherTask.triggerTime)
        .a(this.sequenceNumber, otherTask.sequenceNumber)
        .a();
  }

  /**
   * Compares to another Delayable. See {@link #compareWith} for more information about how this
   * compare to method is implemented.
   *
   * @param other the other Delayable to compare to.
   * @return an integer indicating how this delayable is related to the delayable passed in. Can be
   *     less than 0 for less than, equal to 0 for equality, or greater than 0 for greater than.
   */
  @Override
  public int compareTo(Delayed other) {
    return compareWith(other);
  }
}
