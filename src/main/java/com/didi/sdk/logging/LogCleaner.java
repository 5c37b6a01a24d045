/*
 * Deletes old log files from one directory in two passes on each cleanOldLogs call. The first pass
 * removes files dated just beyond the retention window. The second scans the retained days from
 * today back, keeps files newest first while their summed size stays under the byte budget, and
 * deletes the others by name. Retention days and budget are read from LoggerManager's config when
 * the cleaner is built, and lastTimestamp links calls so later ones sweep only the periods elapsed
 * since the previous call.
 */
package com.didi.sdk.logging;

import androidx.annotation.RestrictTo;

import com.didi.sdk.logging.util.DebugLog;
import com.didi.sdk.logging.util.FileUtil;
import com.didi.sdk.logging.util.RollingCalendar;

import java.io.File;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 日志不仅需要轮转，也需要按照一定的策略删除过期的日志
 * 清理策略：
 * 1> 最多存多少天的日志
 * 2> 最多占用多少空间
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class LogCleaner {

    static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(1) * 64;

    /**
     * 最多保存日志天数
     */
    private int maxDays = LoggerManager.getConfig().getMaxLogDays();

    /**
     * 最多占用存储空间
     */
    private long maxSizeBytes = LoggerManager.getConfig().getMaxTotalSize();

    private final RollingCalendar calendar;

    /**
     * 需要删除的日志相对当前日期的起始偏移
     */
    private int dayCursor;

    /**
     * Holds -1 until the first cleaning, which makes computeDaysSpan choose the wide first sweep.
     */
    private long lastTimestamp = -1;


    private File logDir;

    LogCleaner(File logDir) {
        this.logDir = logDir;
        calendar = new RollingCalendar();
        setMaxDays(maxDays);
    }

    /**
     * 计及过期日志、文件管理
     *
     * @param nowTs 当前时间
     */
    void cleanOldLogs(Date nowTs) {
        long now = nowTs.getTime();

        int daysSinceLastTime = computeDaysSpan(now);
        lastTimestamp = now; // 清理了

        // Example: maxDays 7 gives dayCursor -8, so a span of 3 deletes the dates at offsets -8,
        // -9 and -10.
        for (int i = 0; i < daysSinceLastTime; i++) {
            deleteDay(nowTs, dayCursor - i);
        }

        enforceSizeLimit(nowTs);
    }

    private int computeDaysSpan(long nowt) {
        long days;

        // The first call counts the periods in the next 64 days, capped at 336, and clears that
        // many dates behind the window. Later calls count periods since the last call, at least 1,
        // so a repeat on the same day still clears the one date past the window.
        if (lastTimestamp == -1) {
            long dateLimits = nowt + MAX_AGE_MILLIS;
            days = calendar.periodsBetween(nowt, dateLimits);
            if (days > 336) {
                days = 336;
            }
        } else {
            days = calendar.periodsBetween(lastTimestamp, nowt);
            if (days < 1) {
                days = 1;
            }
        }
        return (int) days;
    }

    private void deleteDay(Date nowTs, int dayOffset) {
        Date dateOffset = calendar.offsetDate(nowTs, dayOffset);

        File[] files = FileUtil.listFilesOfDate(logDir, null, dateOffset);
        if (files == null || files.length == 0) {
            return;
        }

        for (File f : files) {
            DebugLog.log("rm file:" + f);
            f.delete();
        }

    }

    /**
     * @param maxDays 最多保存日志天数
     */
    void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
        // For maxDays 7 the size pass keeps offsets 0 to -6, while the dated sweep starts at -8.
        dayCursor = -this.maxDays - 1;
    }


    /**
     * 大于{@link #maxSizeBytes}字节或{@link #maxDays}天的日志全部删除
     *
     * @param nowTs 用来计算更早的文件
     */
    void enforceSizeLimit(Date nowTs) {
        Set<String> keep = new HashSet<>();
        int size = 0;

        //query the files across supported days
        for (int i = 0; i < maxDays; i++) {
            Date date = calendar.offsetDate(nowTs, -i);
            File[] files = FileUtil.listFilesOfDate(logDir, null, date);

            if (files == null || files.length <= 0) {
                continue;
            }
            //  now archive the files from 'date' day as long as we're under the maximum
            sortByModified(files);
            for (File file : files) {
                long total = size + file.length();
                // Files come newest first, so the break drops this day's older files once the next
                // one would reach the budget. Older days are still scanned, and small files there
                // can still fit.
                if (total >= maxSizeBytes) {
                    break;
                }
                //files are selected by names
                keep.add(file.getName());
                size = (int) total;
            }
        }

        //delete all files that are not in the keep set
        File[] logFiles = FileUtil.listAllFiles(logDir);
        // Deletion runs only when the directory holds more files than names were kept.
        if (logFiles != null && logFiles.length > keep.size()) {
            for (File file : logFiles) {
                if (!keep.contains(file.getName())) {
                    DebugLog.log("rm file:" + file);
                    file.delete();
                }
            }
        }
    }

    /**
     * 日志按照上次更新时间降序排列
     */
    private void sortByModified(File[] files) {
        if (files == null) {
            return;
        }

        // 选择排序
        for (int i = 0; i < files.length - 1; i++) {
            // Despite the names, iMin and fileMin track the newest file in files[i..], which gives
            // descending order; e.g. times 1, 3, 2 become 3, 2, 1.
            int iMin = i;
            File fileMin = files[i];

            for (int j = iMin; j < files.length; j++) {
                if (files[j].lastModified() > fileMin.lastModified()) {
                    iMin = j;
                    fileMin = files[j];
                }
            }
            if (i != iMin) {
                files[iMin] = files[i];
                files[i] = fileMin;
            }
        }
    }
}
