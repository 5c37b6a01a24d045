package com.google.android.libraries.navigation.internal.executor;

import java.util.concurrent.Executor;

/** Schedules runnables and provides executors keyed by {@link ao}. */
public interface TaskRegistry {

  ap getQueue();

  void enqueue(Runnable runnable, ao threadKind);

  void enqueueDelayed(Runnable runnable, ao threadKind, long delay);

  boolean contains(ao kind);

  boolean isRunningWith(ao kind, Object tag);

  /**
   * Returns an Executor tied to one kind, for callers that accept a plain Executor.
   */
  Executor getExecutor(ao kind);

  void setTag(ao kind, Object tag);

  void enqueueFirst(Runnable action, ao kind);
}
