// Stand-in for the quality SDK's background task (maker's code, not available): start() runs it on the SDK's pool.
package com.didichuxing.mas.sdk.quality.report.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadTask implements Runnable {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new NamedThreadFactory("mas-task"));

    public void start() {
        POOL.execute(this);
    }
}
