/*
 * ClientArea.scheduleUpdate makes one for each update request and gives it to the area source;
 * running it calls a() once on the task it shares with the child's StyleUpdateTask.
 */
package com.google.android.libraries.navigation.internal.overlay2;

/**
 * Signals a task completion for the parent {@link
 * com.google.android.libraries.navigation.internal.od.b} instance.
 */
final class RefreshTask2 implements Runnable {
  private final com.google.android.libraries.navigation.internal.od.b task;

  private RefreshTask2(com.google.android.libraries.navigation.internal.od.b task) {
    this.task = task;
  }

  static Runnable create(com.google.android.libraries.navigation.internal.od.b task) {
    return new RefreshTask2(task);
  }

  @Override
  public final void run() {
    task.a();
  }
}
