/*
 * Report that adds up a list of RiderStatusRecord into rider-state and alive durations and change
 * counts, on top of the network, Wi-Fi and GPS counters the base report fills. Only records whose
 * phone matches the current login count.
 */
package com.didi.rider.business.appstatus.monitorcenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.nova.monitor.MonitorReport;
import com.didi.rider.app.b.RiderDeviceInfo;
import com.didi.rider.data.user.UserRepo;

import java.util.List;

/**
 * 骑手在线状态聚合类
 */
public class RiderMonitorReport extends MonitorReport<RiderStatusRecord> {

    // 以下为净状态时长统计
    public int riderOnTime = 0;
    /**
     * Durations are summed from record durations, which are in seconds.
     */
    public int riderOffTime = 0;
    public int riderChangeCount = 0;

    /**
     * Alive counters follow the record's alive flag, which RiderStatusSource fills from the push
     * connection.
     */
    public int liveOnTime = 0;
    public int liveOffTime = 0;
    public int liveChangeCount = 0;

    /**
     * Raw-typed bridge for the base API; an element that is not a RiderStatusRecord would fail
     * inside fillFromRecords.
     */
    @Override
    public MonitorReport fromStatuses(List statusSnapshots) {
        return fillFromRecords(statusSnapshots);
    }

    public RiderMonitorReport fillFromRecords(List<RiderStatusRecord> statusSnapshots) {
        // reset comes first so a reused report starts from zero, and the base class fills its own
        // counters from the same list.
        reset();
        super.fromStatuses(statusSnapshots);
        if (statusSnapshots == null || statusSnapshots.size() == 0) {
            return this;
        }
        RiderStatusRecord lastSnap = null;
        RiderStatusRecord snap ;
        // When nobody is logged in, the phone becomes "errorphone", which no captured record
        // carries, so such a report keeps only the base-class counters.
        String myPhone = UserRepo.getInstance().getLoginPhone();
        if (TextUtils.isEmpty(myPhone))
        {
            myPhone = "errorphone";
        }
        for (int i = 0; i < statusSnapshots.size(); i++) {
            snap = statusSnapshots.get(i);
            //相同phone
            if (!myPhone.equals(snap.phone)) {
                continue;
            }
            //整理时长数据
            if (snap.duration > 0)
            {
                // 2 counts as on; every other value, including -1 and 3, counts as off.
                if (snap.riderState == 2) {
                    riderOnTime += snap.duration;
                } else {
                    riderOffTime += snap.duration;
                }
                if (snap.alive == 0) {
                    liveOffTime += snap.duration;
                } else {
                    liveOnTime += snap.duration;
                }
            }
            //整理变更数据，记录所有phone相同的，时间空洞问题也忽略掉
            if (lastSnap != null)
            {
                // Changes compare neighbouring matching records, skipping other phones and
                // ignoring time gaps. For example, states 2, 2, 1 give one change.
                if (lastSnap.riderState != snap.riderState) {
                    riderChangeCount++;
                }
                if (lastSnap.alive != snap.alive) {
                    liveChangeCount++;
                }
            }
            lastSnap = snap;
        }
        return this;
    }

    @Override
    public void reset() {
        super.reset();
        riderOnTime = 0;
        riderOffTime = 0;
        riderChangeCount = 0;
        liveOnTime = 0;
        liveOffTime = 0;
        liveChangeCount = 0;
    }

    @NonNull
    @Override
    public String toString() {
        // The phone and device id are read when this is called, not taken from the records.
        return "RiderMonitorReport{" +
                "start='" + startTime +
                ", end='" + endTime +
                ", phone='" + UserRepo.getInstance().getLoginPhone() +
                ", deviceid='" + RiderDeviceInfo.getDeviceId() +
                ", riderOn=" + riderOnTime +
                ", riderOff=" + riderOffTime +
                ", riderChange=" + riderChangeCount +
                ", liveOn=" + liveOnTime +
                ", liveOff=" + liveOffTime +
                ", liveChange=" + liveChangeCount +
                ", netOn=" + netOn +
                ", netOff=" + netOff +
                ", netchange=" + netChange +
                ", wifiOn=" + wifiOn +
                ", wifiOff=" + wifiOff +
                ", wifichange=" + wifiChange +
                ", gpsOn=" + gpsOn +
                ", gpsOff=" + gpsOff +
                ", gpschange=" + gpsChange +
                ", version=141" +
                '}';
    }
}
