/*
 * Holds the single static logger that setLogger replaces.
 */
package com.didi.nova.assembly;

/**
 * 组件库配置
 */
public final class Assembly {

    private static ALog.ILog logger;

    public static void setLogger(ALog.ILog log) {
        logger = log;
    }
}
