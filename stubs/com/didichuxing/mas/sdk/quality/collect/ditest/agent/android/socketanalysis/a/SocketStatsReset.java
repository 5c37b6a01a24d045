// Stand-in for the quality SDK's socket hooks' reset (maker's code, not available): no socket hooks count traffic here,
// so there are no counters to reset.
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.socketanalysis.a;

public final class SocketStatsReset {

    private SocketStatsReset() {
    }

    public static void reset() {
    }
}
