/*
 * Immutable limits copied from a Builder. The constructor is private, so instances come only from
 * Builder.build, which takes whatever the builder holds at that moment.
 */
package com.didi.sdk.logging;

/**
 * 日志配置
 */
public final class LoggerConfig {

    private final long maxFileSize;
    private final int maxLogDays;
    private final long maxTotalSize;

    private LoggerConfig(Builder builder) {
        maxFileSize = builder.maxFileSize;
        maxLogDays = builder.maxLogDays;
        maxTotalSize = builder.maxTotalSize;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public int getMaxLogDays() {
        return maxLogDays;
    }

    public long getMaxTotalSize() {
        return maxTotalSize;
    }

    public static final class Builder {
        /**
         * Defaults: 5 × 1024 × 1024 = 5,242,880 for the file limit, 7 days, and 100 × 1024 × 1024
         * = 104,857,600 for the total.
         */
        private long maxFileSize = 5L * 1024 * 1024;
        private int maxLogDays = 7;
        private long maxTotalSize = 100L * 1024 * 1024;

        public LoggerConfig build() {
            return new LoggerConfig(this);
        }
    }
}
