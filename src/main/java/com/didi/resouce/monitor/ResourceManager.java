/*
 * Keeps the last known battery, connectivity and screen state by registering three broadcast
 * receivers on the application context. Each receiver is built with this manager, and the public
 * on* methods are the hooks that update the fields snapshot reads. start registers the receivers,
 * stop unregisters all three and clears the context, and snapshot combines the battery receiver's
 * info with the two flags.
 */
package com.didi.resouce.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.didi.resouce.monitor.broadcast.BatteryBroadcastReceiver;
import com.didi.resouce.monitor.broadcast.NetWorkBroadcastReceiver;
import com.didi.resouce.monitor.broadcast.ScreenBroadcastReceiver;
import com.didi.resouce.monitor.info.ResourceInfo;

/**
 * Registers the battery, network and screen receivers and keeps the state they report.
 */
public class ResourceManager {

    /** Settings of the screen dimming that ScreenBrightnessController applies. */
    public interface DimScreenSaver {
        int getDimDelay();

        boolean isScreenNeverDim();

        int getScreenMinLightness();
    }

    private final BatteryBroadcastReceiver batteryReceiver = new BatteryBroadcastReceiver(this);
    private final NetWorkBroadcastReceiver netWorkReceiver = new NetWorkBroadcastReceiver(this);
    private final ScreenBroadcastReceiver screenReceiver = new ScreenBroadcastReceiver(this);
    private Context context;
    /**
     * Both flags start true, so a snapshot taken before any broadcast reports network and screen
     * as on.
     */
    private boolean networkAvailable = true;
    private boolean screenOn = true;
    /**
     * Counts onBatteryChanged calls since construction; stop does not reset it.
     */
    private int batteryChanges;

    public void start(Context context) {
        // The application context is used so that registration does not keep an Activity alive.
        this.context = context.getApplicationContext();
        // ACTION_BATTERY_CHANGED is sticky, so registration delivers the current battery state at
        // once.
        this.context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        this.context.registerReceiver(netWorkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screen.addAction(Intent.ACTION_SCREEN_OFF);
        screen.addAction(Intent.ACTION_USER_PRESENT);
        this.context.registerReceiver(screenReceiver, screen);
    }

    public void stop() {
        // A stop before start, or a second stop, returns here because context is null.
        if (context == null) {
            return;
        }
        context.unregisterReceiver(batteryReceiver);
        context.unregisterReceiver(netWorkReceiver);
        context.unregisterReceiver(screenReceiver);
        context = null;
    }

    public ResourceInfo snapshot() {
        return ResourceInfo.collect(batteryReceiver.getBatteryInfo(), networkAvailable, screenOn);
    }

    public int getBatteryChanges() {
        return batteryChanges;
    }

    public void onBatteryChanged() {
        batteryChanges++;
    }

    public void onNetworkAvailable() {
        networkAvailable = true;
    }

    public void onNetworkUnavailable() {
        networkAvailable = false;
    }

    public void onScreenOn() {
        screenOn = true;
    }

    public void onScreenOff() {
        screenOn = false;
    }

    /**
     * An unlock also counts as screen on.
     */
    public void onUserPresent() {
        screenOn = true;
    }
}
