// Stand-in for the build-time thread instrumentation's thread pool (published under the short name j): a plain ThreadPoolExecutor; the owner only names threads in the original.
package com.didiglobal.booster.instrument;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class j extends ThreadPoolExecutor {

    public j(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory factory,
             String owner, boolean allowCoreTimeOut) {
        super(core, max, keepAlive, unit, queue, factory);
        allowCoreThreadTimeOut(allowCoreTimeOut);
    }
}
