/*
 * ClientArea.scheduleUpdate gives one to the child only when a child exists, and builds the shared
 * task with 2 as its first argument in that case; running it calls a() once.
 */
package com.google.android.libraries.navigation.internal.overlay2;

/**
 * Signals a task completion for the parent {@link
 * com.google.android.libraries.navigation.internal.od.b} instance.
 */
final class StyleUpdateTask implements Runnable {
  private final com.google.android.libraries.navigation.internal.od.b task;

  private StyleUpdateTask(com.google.android.libraries.navigation.internal.od.b task) {
    this.task = task;
  }

  static Runnable create(com.google.android.libraries.navigation.internal.od.b task) {
    return new StyleUpdateTask(task);
  }

  @Override
  public final void run() {
    task.a();
  }
}
