// Stand-in for the navigation library's inline executor: runs a task on the calling thread.
package com.google.android.libraries.navigation.internal.executors;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
