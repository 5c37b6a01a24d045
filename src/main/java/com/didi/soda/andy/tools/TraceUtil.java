/*
 * Builds a log line that names the thread and the calling code's source location.
 */
package com.didi.soda.andy.tools;

/**
 * Prefixes a message with the thread and the source location of the code that calls trace.
 */
public final class TraceUtil {

    private TraceUtil() {
    }

    public static String trace(String content) {
        // Frame 0 is traceAt and frame 1 is this method, so frame 2 is the caller.
        return AndyLog.traceAt(content, 2);
    }
}
