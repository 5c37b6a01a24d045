/*
 * The logging contract. Each of five levels has a throwable form, a varargs form, a map form and
 * event forms keyed by an event name. Alongside these sit raw println and write output, and log,
 * which takes an explicit level and source position. DefaultLogger implements every method by
 * printing to logcat.
 */
package com.didi.sdk.logging;

import java.util.Map;

/**
 * 日志接口
 */
public interface Logger {

    String getName();

    void setName(String name);

    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    void println(String msg);

    void write(byte[] bytes);

    void trace(String msg, Throwable t);

    /**
     * A single Throwable argument binds to the Throwable overload above, not to this one, so its
     * stack trace gets printed.
     */
    void trace(String msg, Object... args);

    void trace(String msg, Map<?, ?> detail);

    void traceEvent(String event, Map<?, ?> detail);

    void traceEvent(String event, Object... args);

    void debug(String msg, Throwable t);

    void debug(String msg, Object... args);

    void debug(String msg, Map<?, ?> detail);

    /**
     * Debug events come only in the map form; there is no varargs debugEvent.
     */
    void debugEvent(String event, Map<?, ?> detail);

    void info(String msg, Throwable t);

    void info(String msg, Object... args);

    void info(String msg, Map<?, ?> detail);

    void infoEvent(String event, Map<?, ?> detail);

    void infoEvent(String event, Object... args);

    void warn(String msg, Throwable t);

    void warn(String msg, Object... args);

    void warn(String msg, Map<?, ?> detail);

    void warnEvent(String event, Map<?, ?> detail);

    void warnEvent(String event, Object... args);

    void error(String msg, Throwable t);

    void error(String msg, Object... args);

    void error(String msg, Map<?, ?> detail);

    void errorEvent(String event, Map<?, ?> detail);

    void errorEvent(String event, Object... args);

    void log(int level, String msg, Throwable t, String file, int line);
}
