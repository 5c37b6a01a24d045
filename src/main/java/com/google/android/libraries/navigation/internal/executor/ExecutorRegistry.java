/*
 * Maps each ThreadKind to at most one executor, and registering a kind again replaces the old
 * executor. Both methods lock the instance because EnumMap is not thread-safe on its own.
 */
package com.google.android.libraries.navigation.internal.executor;

import java.util.EnumMap;
import java.util.Map;

/** The executor that runs each kind of thread's tasks, while its thread runs. */
public final class ExecutorRegistry {
    private final Map<ThreadKind, DelayableExecutor> executors = new EnumMap<>(ThreadKind.class);

    public synchronized void register(ThreadKind kind, DelayableExecutor executor) {
        executors.put(kind, executor);
    }

    public synchronized void unregister(ThreadKind kind) {
        executors.remove(kind);
    }
}
