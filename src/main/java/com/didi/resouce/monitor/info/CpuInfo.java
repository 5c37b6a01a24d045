/*
 * Holds a snapshot of the CPU core count and temperature text, filled in one step by collect from
 * CpuReader. Because collect is package-private, only this package can build a populated instance.
 */
package com.didi.resouce.monitor.info;

import com.didi.resouce.monitor.cpu.CpuReader;

public class CpuInfo {
    /** CPU数量 */
    public int   cpuCount;
    /** CPU温度 */
    public String cpuTemperature="";

    static CpuInfo collect() {
        CpuInfo ci = new CpuInfo();
        ci.cpuCount = CpuReader.getCpuCount();
        ci.cpuTemperature = CpuReader.getCpuTemperature();
        return ci;
    }

    @Override
    public String toString() {
        return "CpuInfo{" +
                "cpuCount=" + cpuCount +
                ", cpuTemperature='" + cpuTemperature + '\'' +
                '}';
    }


}
