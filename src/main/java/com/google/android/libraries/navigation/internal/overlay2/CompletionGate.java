/*
 * Queues Runnable tasks until onComplete first fires, then runs the queue on the completing
 * thread; tasks added afterwards run at once on their caller's thread. The monitor guards only the
 * flag and the list.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.linestyle.Completion;
import com.google.android.libraries.navigation.internal.linestyle.CompletionSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs tasks when a completion is done.
 */
final class CompletionGate implements CompletionSource.Listener {

    private boolean completed = false;

    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Runs a task after the completion is done or immediately if it is already done.
     */
    void runWhenReady(Runnable task) {
        boolean alreadyCompleted;
        synchronized (this) {
            alreadyCompleted = completed;
            if (!completed) {
                Preconditions.checkNotNull(pendingTasks).add(task);
            }
        }

        // The task runs outside the synchronized block, so it can call back into this gate without
        // holding the lock.
        if (alreadyCompleted) {
            task.run();
        }
    }

    @Override
    public void onComplete(Completion completion) {
        List<Runnable> pendingTasks = null;
        synchronized (this) {
            // A repeated onComplete finds completed set and takes nothing, so each queued task
            // runs at most once.
            if (!completed) {
                pendingTasks = this.pendingTasks;
                this.pendingTasks = null;
            }
            completed = true;
        }

        if (pendingTasks != null) {
            for (Runnable task : pendingTasks) {
                task.run();
            }
        }
    }
}
