/*
 * Reports GPS, network and Wi-Fi state for a Context as 1 or 0, and forwards change notices to one
 * listener. Calling notifyStatusChanged is what lets a monitor re-check outside its periodic
 * schedule.
 */
package com.didi.nova.monitor;

import android.content.Context;

import com.didi.sofa.utils.DeviceStatusUtils;

@SuppressWarnings("WeakerAccess")
public class ContextAppStatusSource implements IAppStatusSource
{
    protected Context context;

    public ContextAppStatusSource(Context context) {
        this.context = context;
    }

    @Override
    public int isGpsEnabled() {
        // Booleans become 1 or 0 because snapshots store these flags as ints and treat 0 as off.
        return DeviceStatusUtils.isGpsEnabled(context) ? 1 : 0;
    }

    @Override
    public int isNetworkAvailable() {
        return DeviceStatusUtils.isNetworkAvailable(context) ? 1 : 0;
    }

    @Override
    public int isWifiEnabled() {
        return DeviceStatusUtils.isWifiEnabled(context) ? 1 : 0;
    }

    private IStatusChanged statusChangedListener;

    @Override
    public void setStatusChangedListener(IStatusChanged listener) {
        statusChangedListener = listener;
    }

    public void notifyStatusChanged() {
        if (statusChangedListener != null) {
            statusChangedListener.haveChanged();
        }
    }
}
