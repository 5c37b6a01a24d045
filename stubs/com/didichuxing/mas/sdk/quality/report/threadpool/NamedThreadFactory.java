// Stand-in for the quality SDK's thread factory (maker's code, not available): threads named prefix-1, prefix-2...
package com.didichuxing.mas.sdk.quality.report.threadpool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final String prefix;
    private final AtomicInteger number = new AtomicInteger(1);

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, prefix + "-" + number.getAndIncrement());
    }
}
