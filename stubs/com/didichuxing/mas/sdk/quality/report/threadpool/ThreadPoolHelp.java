// Stand-in for the quality SDK's thread helper (maker's code, not available): names the running thread after its task.
package com.didichuxing.mas.sdk.quality.report.threadpool;

public final class ThreadPoolHelp {

    private ThreadPoolHelp() {
    }

    public static void setThreadName(Thread thread, String name) {
        thread.setName(name);
    }
}
