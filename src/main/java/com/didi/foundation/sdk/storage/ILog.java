package com.didi.foundation.sdk.storage;

/**
 * Sink for storage debug output. It is installed for the whole process through
 * BaseStorage.setILog, and the default discards every message.
 */
public interface ILog {

    /**
     * 自行承载输出日志的功能
     *
     * @param tag     日志标识
     * @param message 日志信息
     */
    void debug(String tag, String message);
}
