// Stand-in for the quality SDK's app state monitor (maker's code, not available): the foreground flag the activity
// collector keeps.
package com.didichuxing.mas.sdk.quality.report.backend;

import com.didichuxing.mas.sdk.quality.report.analysis.ForegroundTracker;

public final class AppStateMonitor {
    private static final AppStateMonitor INSTANCE = new AppStateMonitor();

    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }

    public boolean isForeground() {
        return ForegroundTracker.isForeground();
    }
}
