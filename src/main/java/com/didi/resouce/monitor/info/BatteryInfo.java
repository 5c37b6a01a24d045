/*
 * Holds one battery reading together with the device model and maker. create fills the reading,
 * and toString prints it as one log line with level shown over scale, e.g. level 45 and scale 100
 * print as 45/100.
 */
package com.didi.resouce.monitor.info;

import android.os.Build;

public class BatteryInfo {
    public int status;
    public int health;
    public int level;
    public int scale;
    public int plugged;
    public int voltage;
    public int temperature;
    public String technology = "";
    /**
     * Read from Build once per instance; a null value becomes an empty string.
     */
    public String model = Build.MODEL == null ? "" : Build.MODEL;
    public String vendor = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;

    public static BatteryInfo create(int status, int health, int level, int scale, int plugged, int voltage,
                                     int temperature, String technology) {
        BatteryInfo bi = new BatteryInfo();
        bi.status = status;
        bi.health = health;
        bi.level = level;
        bi.scale = scale;
        bi.plugged = plugged;
        bi.voltage = voltage;
        bi.temperature = temperature;
        // A null technology is stored as empty, so toString never prints null for it.
        bi.technology = technology == null ? "" : technology;
        return bi;
    }

    @Override
    public String toString() {
        return "BatteryInfo{status=" + status + ", health=" + health + ", level=" + level + "/" + scale
                + ", plugged=" + plugged + ", voltage=" + voltage + ", temperature=" + temperature
                + ", technology='" + technology + "', model='" + model + "', vendor='" + vendor + "'}";
    }
}
