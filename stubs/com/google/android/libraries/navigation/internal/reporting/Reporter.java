// Stand-in for the performance library's metric reporter (not in this tree): no metrics service can be had, so a
// report is logged; the monitor reports only when its configuration turns it on.
package com.google.android.libraries.navigation.internal.reporting;

import android.util.Log;
import com.google.android.libraries.navigation.internal.concurrent.ImmediateFutures;
import com.google.android.libraries.navigation.internal.concurrent.Task;
import com.google.android.libraries.navigation.internal.config.MonitorMode;
import com.google.android.libraries.navigation.internal.jank.MonitorConfig;
import dagger.Lazy;

public final class Reporter {
    public final Config config;

    Reporter(Lazy<MonitorConfig> monitorConfig) {
        this.config = new Config(monitorConfig);
    }

    public boolean isEnabled() {
        return config.isReporting();
    }

    public Task<Void> report(ReportRequest request) {
        Log.i("Reporter", request + ": " + request.proto);
        return ImmediateFutures.VOID_RESULT;
    }

    // Whether the monitor's configuration turns reporting on.
    public static final class Config {
        private final Lazy<MonitorConfig> monitorConfig;

        Config(Lazy<MonitorConfig> monitorConfig) {
            this.monitorConfig = monitorConfig;
        }

        public boolean isReporting() {
            return monitorConfig.get().mode() == MonitorMode.ENABLED;
        }
    }
}
