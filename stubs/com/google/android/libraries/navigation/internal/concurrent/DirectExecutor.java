// Stand-in for the navigation library's shaded Guava direct executor under a plain name: runs tasks on the calling thread.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
