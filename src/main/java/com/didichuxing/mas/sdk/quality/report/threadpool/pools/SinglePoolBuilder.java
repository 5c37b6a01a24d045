/*
 * Supplies the SINGLE-type executor: createExecutor builds it with an Omega-Single thread factory
 * and getType tags it as ThreadPoolType.SINGLE.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool.pools;

import com.didichuxing.mas.sdk.quality.report.threadpool.NamedThreadFactory;
import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;
import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ExecutorService;

public class SinglePoolBuilder extends PoolBuilder<ExecutorService> {

    @Override
    protected ExecutorService createExecutor() {
        // Unlike the fixed and scheduled builders, no size is passed, so this builder has nothing
        // to configure.
        return ShadowExecutors.b(new NamedThreadFactory("Omega-Single"),
                "\u200bcom.didichuxing.mas.sdk.quality.report.threadpool.builder.SingleBuilder");
    }

    @Override
    protected ThreadPoolType getType() {
        return ThreadPoolType.SINGLE;
    }

}
