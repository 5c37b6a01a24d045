package com.didi.soda.nova.json;

/**
 * Receives messages from JsonLogger.log, including JsonUtils parse and toJson failures.
 */
public interface LogSink {
    /**
     * 打印Json相关日志
     * @param msg msg
     */
    void log(String msg);
}
