/*
 * Listens for battery-changed broadcasts and builds a BatteryInfo snapshot from the intent extras.
 * It notifies the ResourceManager through onBatteryChanged only when isChanged finds a difference
 * from the stored snapshot. The stored snapshot is replaced on every battery broadcast, so
 * getBatteryInfo returns the latest values whether or not a notification went out.
 */
package com.didi.resouce.monitor.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.didi.resouce.monitor.ResourceManager;
import com.didi.resouce.monitor.info.BatteryInfo;

public class BatteryBroadcastReceiver extends BroadcastReceiver {

    /**
     * Starts non-null, so the first broadcast is compared against a fresh BatteryInfo instead of
     * taking the null branch of isChanged.
     */
    private BatteryInfo batteryInfo = new BatteryInfo();

    private ResourceManager resourceManager;

    public BatteryBroadcastReceiver(ResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {

            // An extra that is absent from the intent reads as 0.
            int status      = intent.getIntExtra(BatteryManager.EXTRA_STATUS,      0);
            int health      = intent.getIntExtra(BatteryManager.EXTRA_HEALTH,      0);
            int level       = intent.getIntExtra(BatteryManager.EXTRA_LEVEL,       0);
            int scale       = intent.getIntExtra(BatteryManager.EXTRA_SCALE,       0);
            int plugged     = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED,     0);
            int voltage     = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE,     0);
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);

            String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);

            BatteryInfo info= BatteryInfo.create(status,health,level,scale,plugged,voltage,temperature,technology);

            // Level, scale, plugged, voltage and temperature are not compared, so a change in
            // charge level alone sends no notification.
            boolean changed = isChanged(info);
            if(changed){
                // With no manager nothing is notified, but the snapshot is still replaced below.
                if (resourceManager != null) {
                    batteryInfo = info;
                    resourceManager.onBatteryChanged();
                }
            }
            batteryInfo = info;
        }
    }

    /**
     * Reports a change when no snapshot is held, or when status, technology, model, vendor or
     * health differ from the stored one.
     */
    public boolean isChanged(BatteryInfo info) {
        if (this.batteryInfo == null) {
            return true;
        }
        if (this.batteryInfo.status != info.status || !this.batteryInfo.technology.equals(info.technology)
                || !this.batteryInfo.model.equals(info.model) || !this.batteryInfo.vendor.equals(info.vendor)
                || this.batteryInfo.health != info.health) {
            return true;
        }
        return false;
    }

    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }
}
