/*
 * Supplies a ScheduledExecutorService for the SCHEDULED type and shares it through the inherited
 * executorCache. getExecutor is redirected to getScheduledExecutor, which looks up a key built
 * from the type and poolName. It creates a new executor only when none is stored under that key,
 * so repeated requests with the same poolName get the same instance. createExecutor also delegates
 * to the scheduled factory.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool.pools;

import com.didichuxing.mas.sdk.quality.report.threadpool.NamedThreadFactory;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;
import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class ScheduledPoolBuilder extends PoolBuilder<ExecutorService> {

    private int poolSize = 1;
    /**
     * Holds the executor last returned by getScheduledExecutor and is overwritten on every call,
     * whether the executor came from the cache or was freshly made.
     */
    protected ScheduledExecutorService scheduledExecutor = null;

    @Override
    protected ExecutorService createExecutor() {
        return createScheduledExecutor();
    }

    @Override
    public ExecutorService getExecutor() {
        return getScheduledExecutor();
    }

    protected ScheduledExecutorService createScheduledExecutor() {
        return ShadowExecutors.b(poolSize, new NamedThreadFactory("Omega-Scheduled"),
                "\u200bcom.didichuxing.mas.sdk.quality.report.threadpool.builder.ScheduledBuilder");
    }

    @Override
    protected ThreadPoolType getType() {
        return ThreadPoolType.SCHEDULED;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        // Because the key joins the type and poolName, a different poolName yields a separate
        // executor with its own poolSize.
        String key = "OMG_" + getType() + "_" + poolName;
        // The cached entry is cast to ScheduledExecutorService, so anything stored under this key
        // must be of that type.
        if (executorCache.get(key) != null) {
            scheduledExecutor = (ScheduledExecutorService) executorCache.get(key);
        } else {
            scheduledExecutor = createScheduledExecutor();
            executorCache.put(key, scheduledExecutor);
        }
        return scheduledExecutor;
    }
}
