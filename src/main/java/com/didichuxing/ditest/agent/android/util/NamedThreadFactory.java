/*
 * Creates threads named "NR_", then the given name, a dash and a running number starting at 1.
 * Each thread goes into the security manager's thread group if one is installed, otherwise the
 * creating thread's group. Every new thread is forced to non-daemon and normal priority.
 */
package com.didichuxing.ditest.agent.android.util;

import com.didiglobal.booster.instrument.i;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    final ThreadGroup threadGroup;
    final AtomicInteger threadNumber = new AtomicInteger(1);
    final String namePrefix;

    public NamedThreadFactory(String name) {
        SecurityManager s = System.getSecurityManager();
        this.threadGroup = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = "NR_" + name + "-";
    }

    @Override
    public Thread newThread(Runnable r) {
        // getAndIncrement keeps numbering unique across concurrent callers: the first thread gets
        // suffix -1, the next -2, and so on.
        Thread t = new i(this.threadGroup, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0L,
                "\u200bcom.didichuxing.ditest.agent.android.util.NamedThreadFactory");
        if (t.isDaemon()) {
            t.setDaemon(false);
        }

        if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(Thread.NORM_PRIORITY);
        }

        return t;
    }
}
