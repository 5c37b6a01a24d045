/*
 * Declares the logging contract, with one method per level.
 */
package com.didi.nova.assembly;

/**
 * 组件库日志
 */
public final class ALog {

    /**
     * 日志输出，由使用方通过 {@link Assembly#setLogger(ILog)} 提供
     */
    public interface ILog {
        void d(String message);

        void i(String message);

        void e(String message);
    }
}
