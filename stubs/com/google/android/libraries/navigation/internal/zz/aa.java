// Stand-in for the navigation library's shaded Guava: runs tasks on the calling thread (DirectExecutor).
package com.google.android.libraries.navigation.internal.zz;

import java.util.concurrent.Executor;

public enum aa implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
