/*
 * Names log files as type-tag-date-index.log inside the storage directory and decides when writing
 * should move on to a new file. The constructor records the current time, formats it into the date
 * stamp, and scans the directory for the highest existing index. shouldRoll returns true in three
 * cases: on its first call, when the storage directory has changed (the index is rescanned), and
 * when the file passes the configured size limit (the index is incremented). getFilePath then
 * builds the path from the current index, and cleanup passes the timestamp to a cleaner bound to
 * the current directory.
 */
package com.didi.sdk.logging;

import androidx.annotation.RestrictTo;

import com.didi.sdk.logging.util.FileUtil;
import com.didi.sdk.logging.util.RollingCalendar;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RestrictTo(RestrictTo.Scope.LIBRARY)
class RollingFileTarget extends LogFileTarget {

    private final RollingCalendar rollingCalendar;
    private File currentFile;
    private int fileIndex;
    private String type;
    private String tag;
    private String dateStamp;
    private LogCleaner writer;
    // a negative value means the system clock is used
    private long fixedTime = -1;
    private long nextRollover = 0;

    RollingFileTarget(Type type, String tag) {
        this.type = type.name;
        this.tag = tag;
        timestamp.setTime(currentTime());
        dateStamp = FileUtil.formatDate(timestamp);
        rollingCalendar = new RollingCalendar();
        initFile();
    }

    private void initFile() {
        currentFile = getLogDirectory();
        // Writing resumes at the highest index already on disk, or at 0 when no matching file
        // exists.
        fileIndex = findLastIndex(currentFile, type, tag, dateStamp);
        // init log cleaner
        writer = new LogCleaner(currentFile);
    }

    public File getLogDirectory() {
        return LogStorage.getInstance().getLogDir();
    }

    @Override
    public boolean shouldRoll(File logFile) {
        // nextRollover starts at 0, so only the first call enters this branch: it stores the next
        // period start and forces a roll.
        if (nextRollover == 0) {
            updateRollover();
            return true;
        }
        // Compares path strings; a moved storage directory triggers a rescan of its index and a
        // new cleaner bound to the new directory.
        if (!getLogDirectory().getPath().equals(currentFile.getPath())) {
            initFile();
            return true;
        }
        // For example, if the current file at index 2 grows past the limit, the next getFilePath
        // ends in "-3.log".
        if (logFile.length() > LoggerManager.getConfig().getMaxFileSize()) {
            this.fileIndex++;
            return true;
        }
        return false;
    }

    @Override
    public void cleanup() {
        if (writer != null) {
            writer.cleanOldLogs(timestamp);
        }
    }

    @Override
    public String getFilePath() {
        return new File(getLogDirectory(), type + "-" + tag + "-" + dateStamp + "-" + fileIndex + ".log")
                .getAbsolutePath();
    }

    public long currentTime() {
        // A value of 0 or more pins every time reading to that value.
        return fixedTime < 0 ? System.currentTimeMillis() : fixedTime;
    }

    private void updateRollover() {
        this.nextRollover = rollingCalendar.nextPeriodStart(this.timestamp);
    }

    public static int findLastIndex(final File directory, final String logType, final String tag, final String dateStamp) {
        final File[] files = FileUtil.listLoggerFiles(directory, logType, tag, dateStamp);
        int maxIndex = 0;

        // An empty listing returns 0, so a fresh directory starts at index 0.
        if (files.length == 0) {
            return maxIndex;
        }

        final Pattern pattern = FileUtil.fileNamePattern(logType);
        for (File file : files) {
            final Matcher matcher = pattern.matcher(file.getName());
            if (matcher.matches()) {
                // Group 4 of the name pattern holds the index; names that do not match the pattern
                // are skipped.
                int index = Integer.valueOf(matcher.group(4));
                if (maxIndex < index) {
                    maxIndex = index;
                }
            }
        }

        return maxIndex;
    }
}
