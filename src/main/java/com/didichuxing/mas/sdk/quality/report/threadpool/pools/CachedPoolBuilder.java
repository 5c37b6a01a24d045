/*
 * Supplies the CACHED-type executor for the PoolBuilder family: createExecutor builds it and
 * getType tags it as ThreadPoolType.CACHED.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool.pools;

import com.didichuxing.mas.sdk.quality.report.threadpool.NamedThreadFactory;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;
import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ExecutorService;

public class CachedPoolBuilder extends PoolBuilder<ExecutorService> {

    @Override
    protected ExecutorService createExecutor() {
        // Threads come from a NamedThreadFactory labelled Omega-Cached, and the second argument is
        // a fixed name string tied to this builder.
        return ShadowExecutors.c(new NamedThreadFactory("Omega-Cached"),
                "\u200bcom.didichuxing.mas.sdk.quality.report.threadpool.builder.CachedBuilder");
    }

    @Override
    protected ThreadPoolType getType() {
        return ThreadPoolType.CACHED;
    }

}
