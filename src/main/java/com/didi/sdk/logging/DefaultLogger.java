/*
 * Writes every record to logcat through Log.println, with the logger's name as the tag. Every
 * level reports enabled, so nothing is filtered here. A record takes one of three shapes: a
 * throwable appends its stack trace on a new line, varargs are filled in by format, and a map
 * passed through copyMap follows the message after a space. Event methods use the event name as
 * the message, and their varargs are first turned into a map by toMap.
 */
package com.didi.sdk.logging;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Map;

/**
 * 默认日志实现：按级别输出到 logcat，tag 为日志名称
 */
class DefaultLogger extends NamedLogger {

    private final String category;
    private final LoggerConfig config;

    DefaultLogger(String name, String category, LoggerConfig config) {
        super(name);
        this.category = category;
        this.config = config;
    }

    private void print(int priority, String msg, Throwable t) {
        // A null msg prints as "null". With a throwable, the text is msg, a newline, then
        // Log.getStackTraceString(t).
        Log.println(priority, name, t == null ? String.valueOf(msg) : msg + '\n' + Log.getStackTraceString(t));
    }

    private void print(int priority, String msg, Object... args) {
        // The (Throwable) null casts here and below select the Throwable overload; a bare null
        // would fit both print overloads and fail to compile. Without arguments msg is printed
        // unformatted, so a lone "%" is safe here.
        print(priority, args == null || args.length == 0 ? msg : format(msg, args), (Throwable) null);
    }

    /**
     * A message with %s takes the arguments in its place ("%s#onRepoCreate() "); others, and one the
     * arguments don't fit (more %s than arguments, a stray %), get them appended.
     */
    private static String format(String msg, Object... args) {
        // Examples: ("%s#onRepoCreate() ", "Home") gives "Home#onRepoCreate() ". ("%s and %s",
        // "a") throws MissingFormatArgumentException and gives "%s and %s [a]". ("done", 1, 2)
        // gives "done [1, 2]". A message with %d but no %s is appended to, not formatted. Extra
        // arguments beyond the placeholders are dropped by String.format.
        if (msg != null && msg.contains("%s")) {
            try {
                return String.format(msg, args);
            } catch (IllegalFormatException e) {
                // the arguments are appended below
            }
        }
        return msg + " " + Arrays.toString(args);
    }

    private void printDetail(int priority, String msg, Map<?, ?> detail) {
        // With a null detail only msg is printed.
        print(priority, detail == null ? msg : msg + " " + copyMap(detail), (Throwable) null);
    }

    /**
     * All five checks return true, so guarding a call with them never skips it.
     */
    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void println(String msg) {
        print(Log.INFO, msg, (Throwable) null);
    }

    @Override
    public void write(byte[] bytes) {
        // Bytes are decoded with the platform default charset; null bytes print as "null".
        print(Log.INFO, bytes == null ? null : new String(bytes), (Throwable) null);
    }

    @Override
    public void trace(String msg, Throwable t) {
        print(Log.VERBOSE, msg, t);
    }

    @Override
    public void trace(String msg, Object... args) {
        print(Log.VERBOSE, msg, args);
    }

    @Override
    public void trace(String msg, Map<?, ?> detail) {
        printDetail(Log.VERBOSE, msg, detail);
    }

    @Override
    public void traceEvent(String event, Map<?, ?> detail) {
        printDetail(Log.VERBOSE, event, detail);
    }

    @Override
    public void traceEvent(String event, Object... args) {
        printDetail(Log.VERBOSE, event, toMap(args));
    }

    @Override
    public void debug(String msg, Throwable t) {
        print(Log.DEBUG, msg, t);
    }

    @Override
    public void debug(String msg, Object... args) {
        print(Log.DEBUG, msg, args);
    }

    @Override
    public void debug(String msg, Map<?, ?> detail) {
        printDetail(Log.DEBUG, msg, detail);
    }

    @Override
    public void debugEvent(String event, Map<?, ?> detail) {
        printDetail(Log.DEBUG, event, detail);
    }

    @Override
    public void info(String msg, Throwable t) {
        print(Log.INFO, msg, t);
    }

    @Override
    public void info(String msg, Object... args) {
        print(Log.INFO, msg, args);
    }

    @Override
    public void info(String msg, Map<?, ?> detail) {
        printDetail(Log.INFO, msg, detail);
    }

    @Override
    public void infoEvent(String event, Map<?, ?> detail) {
        printDetail(Log.INFO, event, detail);
    }

    @Override
    public void infoEvent(String event, Object... args) {
        printDetail(Log.INFO, event, toMap(args));
    }

    @Override
    public void warn(String msg, Throwable t) {
        print(Log.WARN, msg, t);
    }

    @Override
    public void warn(String msg, Object... args) {
        print(Log.WARN, msg, args);
    }

    @Override
    public void warn(String msg, Map<?, ?> detail) {
        printDetail(Log.WARN, msg, detail);
    }

    @Override
    public void warnEvent(String event, Map<?, ?> detail) {
        printDetail(Log.WARN, event, detail);
    }

    @Override
    public void warnEvent(String event, Object... args) {
        printDetail(Log.WARN, event, toMap(args));
    }

    @Override
    public void error(String msg, Throwable t) {
        print(Log.ERROR, msg, t);
    }

    @Override
    public void error(String msg, Object... args) {
        print(Log.ERROR, msg, args);
    }

    @Override
    public void error(String msg, Map<?, ?> detail) {
        printDetail(Log.ERROR, msg, detail);
    }

    @Override
    public void errorEvent(String event, Map<?, ?> detail) {
        printDetail(Log.ERROR, event, detail);
    }

    @Override
    public void errorEvent(String event, Object... args) {
        printDetail(Log.ERROR, event, toMap(args));
    }

    @Override
    public void log(int level, String msg, Throwable t, String file, int line) {
        // level goes to logcat as the priority unchanged, so it is a Log constant such as
        // Log.WARN. A non-null file adds a "file:line " prefix, e.g. "Main.java:42 started".
        print(level, file == null ? msg : file + ":" + line + " " + msg, t);
    }
}
