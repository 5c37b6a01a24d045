/*
 * Builds a configurable executor for the CUSTOM pool type. Callers chain the setters, each of
 * which returns this. The stored values are read only when createExecutor runs, so every change
 * must come before the executor is created. Any field left untouched keeps its default.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool.pools;

import com.didichuxing.mas.sdk.quality.report.threadpool.NamedThreadFactory;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;
import com.didiglobal.booster.instrument.j;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

public class CustomPoolBuilder extends PoolBuilder<ExecutorService> {

    /**
     * Defaults are one core thread, a maximum of Integer.MAX_VALUE and a 60-second keep-alive.
     */
    private int corePoolSize = 1;
    private int maximumPoolSize = Integer.MAX_VALUE;
    /**
     * The keep-alive is read in timeUnit, so 60 with TimeUnit.SECONDS means one minute; changing
     * only one of the pair changes the meaning of the other.
     */
    private long keepAliveTime = 60;
    private TimeUnit timeUnit = TimeUnit.SECONDS;
    /**
     * A SynchronousQueue has no capacity, so a task offered to it is accepted only when a consumer
     * is waiting to take it.
     */
    private BlockingQueue<Runnable> workQueue = new SynchronousQueue<Runnable>();
    /**
     * There is no setter for the thread factory, so every executor from this builder uses the
     * Omega-Custom label.
     */
    private NamedThreadFactory threadFactory = new NamedThreadFactory("Omega-Custom");

    @Override
    protected ExecutorService createExecutor() {
        // The configured values go to j in the order core size, maximum size, keep-alive, unit,
        // queue and factory, followed by a name string and a true flag.
        return new j(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit,
                workQueue, threadFactory,
                "\u200bcom.didichuxing.mas.sdk.quality.report.threadpool.builder.CustomBuilder", true);
    }

    @Override
    protected ThreadPoolType getType() {
        return ThreadPoolType.CUSTOM;
    }

    public CustomPoolBuilder setCorePoolSize(int corePoolSize) {
        this.corePoolSize = corePoolSize;
        return this;
    }

    public CustomPoolBuilder setMaximumPoolSize(int maximumPoolSize) {
        this.maximumPoolSize = maximumPoolSize;
        return this;
    }

    public CustomPoolBuilder setKeepAliveTime(long keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
        return this;
    }

    public CustomPoolBuilder setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
        return this;
    }

    public CustomPoolBuilder setWorkQueue(BlockingQueue<Runnable> workQueue) {
        this.workQueue = workQueue;
        return this;
    }

}
