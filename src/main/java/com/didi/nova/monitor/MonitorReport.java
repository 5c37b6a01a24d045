/*
 * Summarises a list of snapshots into total seconds each of network, Wi-Fi and GPS spent on and
 * off, and counts how often each flag flipped. It also records the start time of the first
 * snapshot and the end time of the last. fromStatuses overwrites every field on each call and
 * returns the same object.
 */
package com.didi.nova.monitor;

import com.didi.nova.monitor.logging.AppStatusLogger;

import java.util.Date;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class MonitorReport<T extends StatusSnapshot> {
    public long netOn = 0;
    public long netOff = 0;
    public long netChange = 0;
    public long wifiOn = 0;
    public long wifiOff = 0;
    public long wifiChange = 0;
    public long gpsOn = 0;
    public long gpsOff = 0;
    public long gpsChange = 0;
    public String startTime;
    public String endTime;

    @Override
    public String toString() {
        return "MonitorReport{" +
                "start='" + startTime +
                ", end='" + endTime +
                ", netOn=" + netOn +
                ", netOff=" + netOff +
                ", netchange=" + netChange +
                ", wifiOn=" + wifiOn +
                ", wifiOff=" + wifiOff +
                ", wifichange=" + wifiChange +
                ", gpsOn=" + gpsOn +
                ", gpsOff=" + gpsOff +
                ", gpschange=" + gpsChange +
                '}';
    }

    public void reset() {
        // Times reset to empty strings. A null or empty list therefore gives a report with empty
        // times and zero counts.
        startTime = "";
        endTime = "";
        netOn = 0;
        netOff = 0;
        netChange = 0;
        wifiOn = 0;
        wifiOff = 0;
        wifiChange = 0;
        gpsOn = 0;
        gpsOff = 0;
        gpsChange = 0;
    }

    public MonitorReport fromStatuses(List<T> snapshotList) {
        reset();
        if (snapshotList == null || snapshotList.size() <= 0) {
            return this;
        }
        T last = null;
        startTime = snapshotList.get(0).timeStartStr;
        T localLast = snapshotList.get(snapshotList.size() - 1);
        // Snapshot times are in seconds, so start plus duration is multiplied by 1000 to get
        // milliseconds for Date.
        endTime = AppStatusLogger.formatTimestamp(
                new Date((localLast.timeStart + localLast.duration) * 1000));
        for (T snapshot : snapshotList) {
            if (snapshot.duration > 0) {
                // Any flag value other than 0 counts as on. Snapshots with no positive duration
                // add no time but still count toward changes.
                if (snapshot.gps == 0) {
                    gpsOff += snapshot.duration;
                } else {
                    gpsOn += snapshot.duration;
                }
                if (snapshot.wifi == 0) {
                    wifiOff += snapshot.duration;
                } else {
                    wifiOn += snapshot.duration;
                }
                if (snapshot.net == 0) {
                    netOff += snapshot.duration;
                } else {
                    netOn += snapshot.duration;
                }
            }
            // Changes are counted between neighbouring snapshots. Example: net values 1, 0, 0 with
            // durations 5, 3, 0 give netOn 5, netOff 3 and netChange 1.
            if (last != null) {
                if (last.net != snapshot.net) {
                    netChange++;
                }
                if (last.wifi != snapshot.wifi) {
                    wifiChange++;
                }
                if (last.gps != snapshot.gps) {
                    gpsChange++;
                }
            }
            last = snapshot;
        }
        return this;
    }
}
