// Stand-in for the quality SDK's foreground state (maker's code, not available).
package com.didichuxing.mas.sdk.quality.report.analysis;

public final class ForegroundTracker {
    private static volatile boolean foreground;

    public static void setForeground(boolean value) {
        foreground = value;
    }

    public static boolean isForeground() {
        return foreground;
    }
}
