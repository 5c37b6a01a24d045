/*
 * A source of device state flags, read as ints, which can notify one listener when any of them
 * changes.
 */
package com.didi.nova.monitor;

/**
 * 应用状态来源：每项状态为 1（开）或 0（关）
 */
public interface IAppStatusSource {

    int isGpsEnabled();

    int isNetworkAvailable();

    int isWifiEnabled();

    void setStatusChangedListener(IStatusChanged listener);

    /**
     * 状态变化通知
     */
    interface IStatusChanged {
        void haveChanged();
    }
}
