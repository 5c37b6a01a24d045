/*
 * Chooses the file a logger writes to, named type-logger-date-index.log in LogStorage's directory.
 * shouldRoll reports when output must move: to a new date with index 0 when the calendar period
 * ends, to a re-scanned index when the directory changes, or to the next index when the file
 * passes the configured size. An AdaptiveSampler decides when the directory and size checks run.
 * cleanup hands the current timestamp to a LogCleaner bound to the same directory.
 */
package com.didi.sdk.logging;

import androidx.annotation.RestrictTo;

import com.didi.sdk.logging.util.FileUtil;
import com.didi.sdk.logging.util.RollingCalendar;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 每天有编号的文件，用于按照时间和大小轮替
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class RollingLogFile extends LogFileTarget {

    private final RollingCalendar calendar;

    /**
     * 该文件处理的类型，用在命名文件，区分不同的用途
     */
    private String typeName;

    /**
     * 该类型下区分不同logger
     */
    private String loggerName;

    /**
     * 表示下次日志轮替的时间点
     */
    private long nextRollover = 0;

    /**
     * 设置固定时间
     */
    private long fixedTime = -1;

    /**
     * When sample returns true, shouldRoll returns before the directory and size checks.
     */
    private Sampler sampler = new AdaptiveSampler();

    private int index;
    private String dateSuffix;
    private LogCleaner cleaner;
    private File currentFile;

    RollingLogFile(Type type, String loggerName) {
        this.typeName = type.name;
        this.loggerName = loggerName;

        timestamp.setTime(now());

        dateSuffix = FileUtil.formatDate(timestamp);

        this.calendar = new RollingCalendar();

        initFile();
    }

    private void initFile() {
        currentFile = getLogDir();

        // Resumes numbering at the highest index already on disk for this type, logger and date,
        // so a new instance picks up the latest existing file instead of index 0.
        index = findMaxIndex(currentFile, typeName, loggerName, dateSuffix);

        cleaner = new LogCleaner(currentFile);
    }

    public File getLogDir() {
        return LogStorage.getInstance().getLogDir();
    }

    /**
     * 当下列情况时，应该轮桓：
     * 1> 时间达到nextRollover
     * 2> 日志目录发生变化
     * 3> 文件大小超过预设的文件大小
     *
     * @param file 当前输出的文件
     * @return true 需要更新输出文件
     */
    @Override
    public boolean shouldRoll(File file) {
        long now = now();
        // On the first call this computes the period end and returns true to request a file.
        if (nextRollover == 0) {  // 才初始化，需要时间检测是否要切换
            updateNextRollover();
            return true;
        }

        if (now > nextRollover) {
            // In a new period, numbering restarts at 0 under the new date suffix, and nextRollover
            // moves to the end of that period.
            index = 0;
            setTimestamp(now);
            dateSuffix = FileUtil.formatDate(timestamp);
            updateNextRollover();
            return true;
        }

        if (sampler.sample(now)) { // 会进行采样
            return false;
        }

        //  logDir changed
        if (!getLogDir().getPath().equals(currentFile.getPath())) {
            // currentFile holds the directory, so this compares directories. A change re-reads the
            // max index and builds a cleaner for the new directory.
            initFile();
            return true;
        }

        //  size check
        long fileSize = file.length();
        if (fileSize > LoggerManager.getConfig().getMaxFileSize()) {
            index++;
            return true;
        }

        return false;
    }

    @Override
    public void cleanup() {
        if (cleaner != null) {
            cleaner.cleanOldLogs(timestamp);
        }
    }

    @Override
    public String getFilePath() {
        String fileName = typeName + "-" + loggerName + "-" + dateSuffix + "-" + index + ".log";
        return new File(getLogDir(), fileName).getAbsolutePath();
    }

    public long now() {
        if (fixedTime < 0) {
            return System.currentTimeMillis();
        }
        return fixedTime;
    }

    /**
     * 更新下次更新日志时间
     */
    private void updateNextRollover() {
        nextRollover = calendar.nextPeriodStart(timestamp);
    }

    /**
     * @param dir          文件目录
     * @param type         日志类型
     * @param loggerName   模块标识
     * @param datePattern  log日期标识
     * @return 已有文件中的最大编号
     */
    public static int findMaxIndex(File dir, String type, String loggerName, String datePattern) {
        File[] files = FileUtil.listLoggerFiles(dir, type, loggerName, datePattern);
        // Returns 0 when no file matches. Otherwise it returns the largest number from capture
        // group 4 of FileUtil's pattern, skipping names the pattern does not fully match.
        if (files.length == 0) {
            return 0;
        }

        int maxIndex = 0;
        Pattern pattern = FileUtil.fileNamePattern(type);
        for (File file : files) {
            Matcher matcher = pattern.matcher(file.getName());
            if (matcher.matches()) {
                int index = Integer.valueOf(matcher.group(4));
                if (maxIndex < index) {
                    maxIndex = index;
                }
            }
        }

        return maxIndex;
    }
}
