/*
 * Passes info, error and debug lines to the log interface of the web manager singleton, looked up
 * anew on every call, so a sink set later takes effect at once; with no manager or no interface
 * the line is dropped.
 */
package com.didi.soda.web.tools;

import com.didi.soda.web.SodaWebManager;

/**
 * Hands the web layer's log lines to the app's log sink, when one is set.
 */
public final class LogUtil {
    public interface LogInterface {
        void info(String message);

        void erro(String message);

        void debug(String message);
    }

    private static LogInterface sink() {
        // Null when the manager or its interface is missing; callers then skip the line.
        return SodaWebManager.getInstance() == null ? null : SodaWebManager.getInstance().getLogInterface();
    }

    public static void info(String message) {
        LogInterface sink = sink();
        if (sink != null) {
            sink.info(message);
        }
    }

    public static void error(String message) {
        LogInterface sink = sink();
        if (sink != null) {
            // Error lines go to the interface's erro method.
            sink.erro(message);
        }
    }

    public static void debug(String message) {
        LogInterface sink = sink();
        if (sink != null) {
            sink.debug(message);
        }
    }
}
