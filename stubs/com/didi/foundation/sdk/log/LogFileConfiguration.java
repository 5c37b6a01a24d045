// Stand-in for the foundation SDK's log file settings (maker's code, not available); an SPI service the app may replace.
package com.didi.foundation.sdk.log;

public class LogFileConfiguration {

    public boolean isEnabled() {
        return true;
    }

    public boolean isOptionEnabled() {
        return false;
    }

    /** Total size of the log files, in megabytes. */
    public long getTotalFileSize() {
        return 100L;
    }
}
