/*
 * Exposes one ThreadKind through the ThreadChecker interface. Both methods forward to the
 * ThreadKind, and checkThread always passes true to checkOnThread.
 */
package com.google.android.libraries.navigation.internal.executor;

import com.google.android.libraries.navigation.internal.async.ThreadChecker;

public final class ThreadHandle implements ThreadChecker {
    private final ThreadKind thread;

    public ThreadHandle(ThreadKind spec) {
        this.thread = spec;
    }

    @Override
    public final void checkThread() {
        this.thread.checkOnThread(true);
    }

    @Override
    public final boolean isOnThread() {
        return this.thread.isOnThread();
    }
}
