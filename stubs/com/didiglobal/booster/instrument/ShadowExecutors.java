// Stand-in for the build-time thread instrumentation's executor factory: c(name) gives a single-thread executor whose thread carries the name.
package com.didiglobal.booster.instrument;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShadowExecutors {
    private ShadowExecutors() {
    }

    public static ExecutorService c(String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
