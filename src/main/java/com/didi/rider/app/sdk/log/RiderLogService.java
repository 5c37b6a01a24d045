/*
 * Hands out loggers looked up by name in LoggerManager, each wrapped in RiderLoggerWrapper so
 * callers only see the Logger interface. The wrapper holds no state of its own besides the wrapped
 * logger. Every method forwards its arguments to that logger and returns its result.
 */
package com.didi.rider.app.sdk.log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerManager;

import java.util.Map;

/**
 * 日志SDK
 * 使用{@link #createLogger(String)}创建{@link Logger}，参数是String类型的logger的名称。
 */
public final class RiderLogService {

    /**
     * 创建Logger
     * @param logName 日志名称
     * @return {@link Logger}
     */
    public static Logger createLogger(String logName) {
        // A new wrapper is created on each call, even for a name already requested; the wrapped
        // logger is whatever LoggerManager returns for that name.
        return new RiderLoggerWrapper(LoggerManager.getLogger(logName));
    }

    /**
     * {@link Logger}的封装
     */
    static final class RiderLoggerWrapper implements Logger {

        /**
         * Assigned once in the constructor and never checked, so a null logger would fail with a
         * NullPointerException on the first forwarded call.
         */
        private Logger mLogger;

        RiderLoggerWrapper(Logger logger) {
            mLogger = logger;
        }

        @Override
        public String getName() {
            return mLogger.getName();
        }

        /**
         * Renames the wrapped logger itself; getName reads the name back from there, since the
         * wrapper keeps no copy.
         */
        @Override
        public void setName(String s) {
            mLogger.setName(s);
        }

        /**
         * The level checks report the wrapped logger's settings, so callers can skip building
         * costly messages when a check returns false.
         */
        @Override
        public boolean isTraceEnabled() {
            return mLogger.isTraceEnabled();
        }

        @Override
        public boolean isDebugEnabled() {
            return mLogger.isDebugEnabled();
        }

        @Override
        public boolean isInfoEnabled() {
            return mLogger.isInfoEnabled();
        }

        @Override
        public boolean isWarnEnabled() {
            return mLogger.isWarnEnabled();
        }

        @Override
        public boolean isErrorEnabled() {
            return mLogger.isErrorEnabled();
        }

        /**
         * println and write hand the raw text or the byte array unchanged to the wrapped logger.
         */
        @Override
        public void println(String s) {
            mLogger.println(s);
        }

        @Override
        public void write(byte[] bytes) {
            mLogger.write(bytes);
        }

        @Override
        public void trace(String s, Throwable throwable) {
            mLogger.trace(s, throwable);
        }

        @Override
        public void trace(String s, Object... objects) {
            mLogger.trace(s, objects);
        }

        /**
         * Map overloads pass the map as given; entries are formatted by the wrapped logger, not
         * here.
         */
        @Override
        public void trace(String s, Map<?, ?> map) {
            mLogger.trace(s, map);
        }

        @Override
        public void traceEvent(String s, Map<?, ?> map) {
            mLogger.traceEvent(s, map);
        }

        @Override
        public void traceEvent(String s, Object... objects) {
            mLogger.traceEvent(s, objects);
        }

        @Override
        public void debug(String s, Throwable throwable) {
            mLogger.info(s, throwable);
        }

        @Override
        public void debug(String s, Object... objects) {
            mLogger.info(s, objects);
        }

        @Override
        public void debug(String s, Map<?, ?> map) {
            mLogger.debug(s, map);
        }

        @Override
        public void debugEvent(String s, Map<?, ?> map) {
            mLogger.infoEvent(s, map);
        }

        public void debugEvent(String s, Object... objects) {
            mLogger.infoEvent(s, objects);
        }

        /**
         * The info, warn and error methods each call the wrapped method with the same level and
         * argument shape.
         */
        @Override
        public void info(String s, Throwable throwable) {
            mLogger.info(s, throwable);
        }

        @Override
        public void info(String s, Object... objects) {
            mLogger.info(s, objects);
        }

        @Override
        public void info(String s, Map<?, ?> map) {
            mLogger.info(s, map);
        }

        @Override
        public void infoEvent(String s, Map<?, ?> map) {
            mLogger.infoEvent(s, map);
        }

        @Override
        public void infoEvent(String s, Object... objects) {
            mLogger.infoEvent(s, objects);
        }

        @Override
        public void warn(String s, Throwable throwable) {
            mLogger.warn(s, throwable);
        }

        @Override
        public void warn(String s, Object... objects) {
            mLogger.warn(s, objects);
        }

        @Override
        public void warn(String s, Map<?, ?> map) {
            mLogger.warn(s, map);
        }

        @Override
        public void warnEvent(String s, Map<?, ?> map) {
            mLogger.warnEvent(s, map);
        }

        @Override
        public void warnEvent(String s, Object... objects) {
            mLogger.warnEvent(s, objects);
        }

        @Override
        public void error(String s, Throwable throwable) {
            mLogger.error(s, throwable);
        }

        @Override
        public void error(String s, Object... objects) {
            mLogger.error(s, objects);
        }

        @Override
        public void error(String s, Map<?, ?> map) {
            mLogger.error(s, map);
        }

        @Override
        public void errorEvent(String s, Map<?, ?> map) {
            mLogger.errorEvent(s, map);
        }

        @Override
        public void errorEvent(String s, Object... objects) {
            mLogger.errorEvent(s, objects);
        }

        /**
         * Passes the level, message, throwable and the two trailing values through in the same
         * order.
         */
        @Override
        public void log(int i, String s, Throwable throwable, String s1, int i1) {
            mLogger.log(i, s, throwable, s1, i1);
        }
    }
}
