// Stand-in for the navigation library's shaded Guava executor helper under a plain name: tasks run one at a time, in order
// (MoreExecutors.newSequentialExecutor), on the library's serial executor.
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.android.libraries.navigation.internal.executor.SerialExecutor;
import java.util.concurrent.Executor;

public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    public static Executor wrap(Executor executor) {
        return new SerialExecutor(executor);
    }
}
