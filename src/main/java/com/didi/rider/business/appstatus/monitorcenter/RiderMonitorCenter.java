/*
 * Singleton monitor center that specializes the library MonitorCenter for rider state. It reads
 * stored RiderStatusRecord JSON for a time window and clips each record to that window. From this
 * it builds RiderMonitorReport summaries and today's online time. On each status-diff check it
 * also fires a half-hourly report hook. Every public path first checks isMonitorDisabled and
 * returns an empty or -1 result when it is set.
 */
package com.didi.rider.business.appstatus.monitorcenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.nova.monitor.MonitorCenter;
import com.didi.nova.monitor.logging.AppStatusLogger;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.business.statistics.PerformanceTraceUtil;
import com.didi.rider.data.user.UserRepo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 监控中心
 */
public final class RiderMonitorCenter extends MonitorCenter<RiderStatusRecord, RiderStatusSource> {

    /**
     * 下次上报时间
     */
    private long nextReportTime;

    /**
     * The holder class is loaded only on the first ensureHandler call, so creation is lazy and the
     * JVM class-init lock keeps it to a single instance.
     */
    private final static class SingletonHolder {
        private final static RiderMonitorCenter INSTANCE = new RiderMonitorCenter();
    }

    private RiderMonitorCenter() {
        super();
        // Sets the first report time to the next half-hour boundary after construction.
        scheduleNextReport(System.currentTimeMillis());
    }

    public static RiderMonitorCenter ensureHandler() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Times are epoch milliseconds; fetchRecords clips the records to the window before the report
     * adds them up.
     */
    public RiderMonitorReport queryReport(long startTime, long endTime) {
        ArrayList<RiderStatusRecord> statusSnapshots = fetchRecords(startTime, endTime);
        return new RiderMonitorReport().fillFromRecords(statusSnapshots);
    }

    /**
     * 计算当天在线时长
     *
     * @return 在线时长
     */
    public long getOnlineTime() {
        if (isMonitorDisabled()) {
            //如果监控禁掉了, 不采集状态
            return -1L;
        }
        if (!ApolloConfig.isAppStatusEnabled()) {
            return -1L;
        }

        long timestamp = System.currentTimeMillis();
        // Integer division floors to midnight UTC rather than local midnight. For example,
        // 90000000 ms becomes 86400000.
        long start = timestamp / 86400000L * 86400000L;//当前天的 0点时刻
        long end = timestamp;
        // start + 1 leaves out the exact midnight millisecond. The returned sum is in seconds,
        // because stored record durations are in seconds.
        ArrayList<RiderStatusRecord> snapshots = fetchRecords(start + 1, end);
        long online = 0;
        String myPhone = UserRepo.getInstance().getLoginPhone();
        if (TextUtils.isEmpty(myPhone))
        {
            // A placeholder so the comparison below never works on an empty phone. Records
            // captured while logged out store a different default and are not counted.
            myPhone = "errorphone";
        }
        for (RiderStatusRecord snapshot : snapshots) {
            // 要保证phone对，并且骑手ON并在线的状态时才计算在线时长
            if (snapshot.alive == 1 && snapshot.riderState == 2 && myPhone.equals(snapshot.phone)) {
                online += snapshot.duration;
            }
        }
        getDebugLoger().debug("calculateOnLineTime() returned: " + online);
        return online;
    }

    @Override
    protected void initStatuses() {
        // The base class compares status against lastStatus, so both must be rider records for the
        // rider fields to be captured and compared.
        status = new RiderStatusRecord();
        lastStatus = new RiderStatusRecord();
    }

    @Override
    protected void checkStatusDiff() {
        if (isMonitorDisabled()) {
            return;
        }
        if (isDisabled()) {
            getDebugLoger().debug("checkStatusDiff() disabled");
            return;
        }
        // Report scheduling is checked only after the base diff has run.
        super.checkStatusDiff();
        checkReport();
    }

    @NonNull
    private ArrayList<RiderStatusRecord> fetchRecords(long start, long end) {
        ArrayList<RiderStatusRecord> records = new ArrayList<>();
        if (isMonitorDisabled()) {
            return records;
        }
        if (logStorage == null) {
            getDebugLoger().debug("fetchStatus() called with:"
                    + "mILogStorage == null "
                    + "start = [" +
                    start + "], end = [" + end + "]");
            return records;
        }
        List<RiderStatusRecord> snapshots = RiderStatusRecord.parseList(logStorage.queryLog(start, end), RiderStatusRecord.class);
        long recordStart = start / 1000;//按照秒计算，因为存到数据库的时候按照秒为单位的，精确到毫秒没意义
        long recordEnd = end / 1000;
        for (RiderStatusRecord aSnap : snapshots
        ) {
            // A record is kept when its start or its end lies inside the second-based window. One
            // that starts before and ends after the window matches neither test and is left out.
            if ((aSnap.timeStart >= recordStart && aSnap.timeStart <= recordEnd) ||//开始事件比查询开始事件晚，比结束时间早
                    ((aSnap.timeStart + (aSnap.duration)) >= recordStart && (aSnap.timeStart + aSnap.duration) <= recordEnd)//结束时间比查询开始时间晚，比结束时间早
                    ) {
                //需要矫正查询开始前的状态，只计算start之后的duration
                if (aSnap.timeStart < recordStart) {
                    //与查询开始时间之间的间隔不应该计入duration
                    aSnap.duration = aSnap.duration - (recordStart - aSnap.timeStart);
                    //刷新开始时间为查询开始时间
                    aSnap.timeStart = recordStart;
                    // Records are freshly parsed objects, so clipping them in place changes no
                    // stored data. For example, timeStart 100 with duration 50 against recordStart
                    // 120 becomes timeStart 120 with duration 30.
                    aSnap.timeStartStr = AppStatusLogger.formatTimestamp(new Date(aSnap.timeStart * 1000));
                }
                //需要矫正查询结束后的状态，只计算到end之前的状态
                if (aSnap.timeLast > recordEnd) {
                    //与查询结束时间之间的间隔不应该计入duration
                    aSnap.duration = aSnap.duration - (aSnap.timeLast - recordEnd);
                }
                // timeLast comes from the base snapshot. For example, timeLast 200 against
                // recordEnd 180 takes 20 off the duration.
                records.add(aSnap);
            }
        }
        return records;
    }

    private void checkReport() {
        if (isMonitorDisabled()) {
            return;
        }
        long now = System.currentTimeMillis();
        // The next time is rescheduled before the hook runs, so one boundary triggers
        // initJoinPoints only once even if checks come quickly.
        if (now > nextReportTime) {
            scheduleNextReport(now);
            getDebugLoger().debug("checkReport() called mNextReportTime" + new Date(nextReportTime));
            PerformanceTraceUtil.initJoinPoints();
        }
    }

    /**
     * Rounds down to a half-hour multiple of epoch time and adds one period. For example, now = 3
     * * 1800000 + 600000 gives 4 * 1800000.
     */
    private void scheduleNextReport(long now) {
        //设置为下一个整半小时
        nextReportTime = ((now / (1800000L)) * (1800000L))
                + 1800000L;
    }

    public static boolean isMonitorDisabled() {
        return true;
    }
}
