// Stand-in for the foundation SDK's background task runner (maker's code, not available).
package com.didi.foundation.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ScheduleTask {

    private static final ScheduleTask INSTANCE = new ScheduleTask();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ScheduleTask getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
