/*
 * Builds an Executor as a lambda that forwards every task to the task registry together with its
 * ThreadKind.
 */
package com.google.android.libraries.navigation.internal.executor;

import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.concurrent.Executor;

/** Executors that hand their tasks to the task registry, on threads of one kind. */
public final class ManagedExecutors {
    private ManagedExecutors() {
    }

    public static Executor newExecutor(LazyValue<TaskRegistry> taskRegistry, ThreadKind kind, Clock clock) {
        // taskRegistry.get() runs on each execute call, so the registry need not exist when the
        // executor is built.
        return runnable -> taskRegistry.get().enqueue(runnable, kind);
    }
}
