// Stand-in for the trace library's OmegaTrace: the common params added to each trace event and the log that sees each one.
package com.didi.trace.omega.runtime;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

public final class OmegaTrace {
    public interface TraceParam {
        Map<String, Object> params();
    }

    public interface TraceLog {
        void log(Event event);
    }

    private static volatile TraceParam traceParam;
    private static volatile TraceLog traceLog;

    private OmegaTrace() {
    }

    public static void setTraceParam(TraceParam param) {
        traceParam = param;
    }

    public static void setTraceLog(TraceLog log) {
        traceLog = log;
    }

    static TraceParam getTraceParam() {
        return traceParam;
    }

    static TraceLog getTraceLog() {
        return traceLog;
    }
}
