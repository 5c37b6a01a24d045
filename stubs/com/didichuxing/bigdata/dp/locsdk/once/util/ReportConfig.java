// Stand-in for the location SDK's report switch (maker's code, set by its remote config, not available): the remote
// config that switches reports on can't be had, so they stay off.
package com.didichuxing.bigdata.dp.locsdk.once.util;

public final class ReportConfig {
    private static final ReportConfig INSTANCE = new ReportConfig();

    public static ReportConfig instance() {
        return INSTANCE;
    }

    public boolean isReportEnabled() {
        return false;
    }
}
