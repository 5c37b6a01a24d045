/*
 * collect stamps the current wall-clock time, takes a new CpuInfo reading and stores the given
 * battery info and flags in a new object.
 */
package com.didi.resouce.monitor.info;

/**
 * One snapshot of the monitored resources, as a log line's formatter reads it.
 */
public class ResourceInfo {
    public long time;
    public CpuInfo cpuInfo;
    public BatteryInfo batteryInfo;
    public boolean networkAvailable;
    public boolean screenOn;

    public static ResourceInfo collect(BatteryInfo batteryInfo, boolean networkAvailable, boolean screenOn) {
        ResourceInfo info = new ResourceInfo();
        info.time = System.currentTimeMillis();
        info.cpuInfo = CpuInfo.collect();
        // Stored as given, so it is the same object the caller passed.
        info.batteryInfo = batteryInfo;
        info.networkAvailable = networkAvailable;
        info.screenOn = screenOn;
        return info;
    }
}
