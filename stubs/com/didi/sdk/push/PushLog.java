// Stand-in for the push SDK's logger (maker's code, not available): the lowest level it writes.
package com.didi.sdk.push;

public final class PushLog {

    private static volatile int level;

    private PushLog() {
    }

    public static void setLevel(int level) {
        PushLog.level = level;
    }
}
