/*
 * Subclasses say how to build an executor and which kind it is. getExecutor builds the executor
 * once per kind and pool name, then returns the cached one afterwards.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool.pools;

import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Builds an executor of one kind; builders of the same kind and pool name share one executor.
 */
public abstract class PoolBuilder<T extends ExecutorService> {
    /**
     * Static, so every builder subclass in the process shares this one cache.
     */
    protected static final Map<String, ExecutorService> executorCache = new ConcurrentHashMap<>();
    protected String poolName = "";

    protected abstract T createExecutor();

    protected abstract ThreadPoolType getType();

    @SuppressWarnings("unchecked")
    public T getExecutor() {
        // An empty poolName still gives a usable key, ending in "_".
        String key = "OMG_" + getType() + "_" + poolName;
        T executor = (T) executorCache.get(key);
        if (executor == null) {
            executor = createExecutor();
            executorCache.put(key, executor);
        }
        return executor;
    }
}
