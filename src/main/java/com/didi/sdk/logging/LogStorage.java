/*
 * A process-wide singleton. getLogDir returns null until init runs; init points it at a "logs"
 * folder under the app's files directory but does not create that folder.
 */
package com.didi.sdk.logging;

import android.content.Context;

import java.io.File;

/**
 * 日志存储位置与配置
 */
class LogStorage {

    private static final LogStorage INSTANCE = new LogStorage();

    private File logDir;
    private LoggerConfig config;

    static LogStorage getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
        logDir = new File(context.getFilesDir(), "logs");
    }

    void setConfig(LoggerConfig config) {
        this.config = config;
    }

    File getLogDir() {
        return logDir;
    }
}
