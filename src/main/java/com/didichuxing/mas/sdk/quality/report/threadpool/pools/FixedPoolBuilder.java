/*
 * Supplies the FIXED-type executor, whose size is taken from poolSize when createExecutor runs;
 * setPoolSize chains and must be called before the executor is built to take effect.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool.pools;

import com.didichuxing.mas.sdk.quality.report.threadpool.NamedThreadFactory;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;
import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ExecutorService;

public class FixedPoolBuilder extends PoolBuilder<ExecutorService> {

    /**
     * Defaults to one thread when setPoolSize is never called.
     */
    private int poolSize = 1;

    @Override
    protected ExecutorService createExecutor() {
        // poolSize and an Omega-Fixed thread factory are passed to ShadowExecutors.a along with
        // this builder's name string.
        return ShadowExecutors.a(poolSize, new NamedThreadFactory("Omega-Fixed"),
                "\u200bcom.didichuxing.mas.sdk.quality.report.threadpool.builder.FixedBuilder");
    }

    @Override
    protected ThreadPoolType getType() {
        return ThreadPoolType.FIXED;
    }

    public FixedPoolBuilder setPoolSize(int poolSize) {
        this.poolSize = poolSize;
        return this;
    }
}
