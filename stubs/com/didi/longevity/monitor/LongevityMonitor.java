// Stand-in for the maker's process longevity monitor (not available): it keeps its settings and
// measures nothing.
package com.didi.longevity.monitor;

public final class LongevityMonitor {

    private static LongevityMonitorConfig config;

    public static void init(LongevityMonitorConfig monitorConfig) {
        config = monitorConfig;
    }
}
