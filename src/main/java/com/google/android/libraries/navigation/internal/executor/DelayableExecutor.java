package com.google.android.libraries.navigation.internal.executor;

import java.util.concurrent.Executor;

/** An {@link Executor} extension that can execute tasks after a delay. */
public interface DelayableExecutor extends Executor {
  /**
   * Executes a task after a delay.
   *
   * @param task the task to execute after the delay.
   * @param delayMillis the delay before the task executes
   */
  boolean tryExecute(Runnable task, long delayMillis);
}
