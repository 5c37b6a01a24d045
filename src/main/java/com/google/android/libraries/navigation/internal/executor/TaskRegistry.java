/*
 * Declares how runnables are handed to a ThreadKind, either at once, after a delay or through
 * enqueueFirst, plus queries on kinds and their tags and access to each kind's Executor.
 */
package com.google.android.libraries.navigation.internal.executor;

import java.util.concurrent.Executor;

/** Schedules runnables and provides executors keyed by {@link ThreadKind}. */
public interface TaskRegistry {

  TaskQueue getQueue();

  ExecutorRegistry getExecutorRegistry();

  void enqueue(Runnable runnable, ThreadKind threadKind);

  void enqueueDelayed(Runnable runnable, ThreadKind threadKind, long delay);

  boolean contains(ThreadKind kind);

  boolean isRunningWith(ThreadKind kind, Object tag);

  Executor getExecutor(ThreadKind kind);

  void setTag(ThreadKind kind, Object tag);

  void enqueueFirst(Runnable action, ThreadKind kind);
}
