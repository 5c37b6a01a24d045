/*
 * Runs a task after setting the calling thread's Process priority from the ThreadKind. Without
 * permission it logs a warning and runs the task anyway.
 */
package com.google.android.libraries.navigation.internal.executor;

import android.os.Process;

final class PriorityRunnable implements Runnable {
    private final ThreadKind spec;
    private final String threadName;
    private final Runnable task;

    PriorityRunnable(ThreadKind spec, String name, Runnable runnable) {
        this.spec = spec;
        this.threadName = name;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int priority = this.spec.priority;
        try {
            Process.setThreadPriority(priority);
        } catch (SecurityException e) {
            // The capacity is only a size hint: for the name "tiles" it is 5 + 60 = 65.
            Threads.logWarning(new StringBuilder(String.valueOf(this.threadName).length() + 60).append("Hey, you don't have permission to set thread ").append(this.threadName).append(" to ").append(priority).toString());
        }
        this.task.run();
    }
}
