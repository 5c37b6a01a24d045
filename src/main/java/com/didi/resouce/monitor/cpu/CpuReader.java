/*
 * Reads CPU facts straight from the Linux sysfs tree. The core count is the number of entries
 * under /sys/devices/system/cpu whose names are cpu followed only by digits. The temperature is
 * the raw first line of one fixed thermal-zone file. Both methods catch failures and return a
 * default instead of throwing.
 */
package com.didi.resouce.monitor.cpu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;

public class CpuReader {

    public static int getCpuCount() {

        int cpuCount = 0;

        FileFilter cpuFileFilter = new FileFilter() {

            @Override
            public boolean accept(File pathname) {

                String n = pathname.getName();
                // Accepts cpu0, cpu12 and the bare name cpu, whose digit loop never runs. It
                // rejects cpufreq or cpuidle because their fourth character is not a digit.
                if (n.startsWith("cpu")) {
                    for (int i = 3; i < n.length(); i++) {
                        if ((n.charAt(i) < '0') || (n.charAt(i) > '9')) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
        };

        try {
            File cpuDevice = new File("/sys/devices/system/cpu/");
            // listFiles returns null when the directory cannot be listed, and the resulting
            // exception leaves the count at 0.
            cpuCount = cpuDevice.listFiles(cpuFileFilter).length;
        } catch (Exception e) {
            cpuCount = 0;
            e.printStackTrace();
        }
        return cpuCount;

    }

    public static String getCpuTemperature() {

        File file = new File("/sys/class/thermal/thermal_zone9/subsystem/thermal_zone9/temp");
        if (!file.exists()) {
            return "0";
        }
        // The text is returned as read, with no parsing or unit conversion; a missing file gives
        // "0".
        String temp = "0";
        try {
            FileReader fr = new FileReader(file);
            BufferedReader bfr = new BufferedReader(fr);
            temp = bfr.readLine();
            bfr.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return temp;

    }

}
