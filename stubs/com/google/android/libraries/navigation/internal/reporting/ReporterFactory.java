// Stand-in for the performance library's metric reporter factory (not in this tree).
package com.google.android.libraries.navigation.internal.reporting;

import com.google.android.libraries.navigation.internal.jank.MonitorConfig;
import dagger.Lazy;
import com.google.android.libraries.navigation.internal.metrics.JankProto;
import javax.inject.Provider;
import java.util.concurrent.Executor;

public class ReporterFactory {
    public Reporter create(Executor executor, Lazy<MonitorConfig> monitorConfig, Provider<JankProto.Config> jankConfig) {
        return new Reporter(monitorConfig);
    }
}
