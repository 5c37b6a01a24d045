/*
 * Keeps a per-day app status log as text files and reads them back by day or time range. writeLog
 * and replaceLastLog first call prepareWriter, which picks the file for the entry's day and opens
 * one shared RandomAccessFile on it. They then append at the end of that file, and replaceLastLog
 * first cuts off the last entry. readLogsBetween asks getLogFilesBetween, and so getLogFiles,
 * which day files exist, then reads each one with readLogsForDate. getLogFiles also deletes day
 * files older than eight days, so listing has that side effect. Every path comes from
 * getLogFolder, so setLogFolderPath should be called before the first write for the provider's
 * folder to be used.
 */
package com.didi.nova.monitor.logging;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.nova.monitor.ILogStorage;
import com.didi.nova.monitor.MonitorCenter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

public class AppStatusLogger {

    /**
     * Last time string made by prepareWriter; readLogsForDate prints it in its debug message.
     */
    private static String timestamp;

    /**
     * Day string of the file the writer is open on; it starts null, so the first prepareWriter
     * call always takes the day-change branch.
     */
    private static String sCurrentDate;

    private static String sCurrentFilePath;

    /**
     * Single handle shared by all writes; it stays open across calls until the day changes or the
     * file goes missing.
     */
    private static RandomAccessFile writer;

    /**
     * Gives both the day part of file names and the day keys returned by getLogFiles, so names and
     * keys have to stay in this format.
     */
    private static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd",
            Locale.getDefault());
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
            Locale.getDefault());

    /**
     * Provider asked by getLogFolder for the folder path; null means the external-storage fallback
     * is used.
     */
    private static ILogStorage.ILogFolderPath logFolderPath;

    private static String logFolder = null;

    /**
     * Errors while appending are logged and not thrown; the entry is written after a line
     * separator, not before one.
     */
    public static void writeLog(String stateInfo) {
        Date now = new Date();
        String formattedTime = prepareWriter(now);
        try {
            writeToFile(System.lineSeparator() + stateInfo, formattedTime);
        } catch (Exception e) {
            MonitorCenter.getDebugLoger().error("write file fail", e);
        }
    }

    /**
     * A null date means now; the date also picks the day file, so the entry removed is the last
     * one in that day's file.
     */
    public static void replaceLastLog(String stateInfo, Date date) {
        Date now = date == null ? new Date() : date;
        String formattedTime = prepareWriter(now);
        try {
            truncateLastLine();
            writeToFile(System.lineSeparator() + stateInfo, formattedTime);
        } catch (Exception e) {
            MonitorCenter.getDebugLoger().error("sameLineWrite error: ", e);
        }

    }

    /**
     * Each entry begins with a newline (byte 10), so cutting at the last byte 10 drops the whole
     * last entry; e.g. "\nA\nB" (length 4) reads 'B' at 3, then '\n' at 2, and is cut to "\nA".
     */
    private static void truncateLastLine() throws IOException {
        if (writer == null) {
            MonitorCenter.getDebugLoger().info("sRandomAccessFile == null");
            return;
        }
        long lastLineIndex = writer.length();
        if (lastLineIndex == 0) {
            return;
        }
        // If no byte 10 is found, the loop stops at index 0 and the file is cut to length 0.
        do {
            writer.seek(--lastLineIndex);
        } while (writer.readByte() != 10 && lastLineIndex > 0);
        writer.setLength(lastLineIndex);
    }

    private static void writeToFile(String stateInfo, String timestamp) throws IOException {
        if (writer == null) {
            MonitorCenter.getDebugLoger().debug(
                    "writeLog() called with: sRandomAccessFile == null");
            return;
        }
        // Seeking to the end is needed because a fresh RandomAccessFile starts at position 0, and
        // truncation or reads also move the pointer; without it old bytes would be overwritten.
        long lastLineIndex = writer.length();
        writer.seek(lastLineIndex);
        // getBytes() uses the platform default charset.
        writer.write(stateInfo.getBytes());
    }

    /**
     * Prepare writer against the timestamp and returns formatted timestamp.
     */
    private static String prepareWriter(Date timestamp) {
        AppStatusLogger.timestamp = formatTimestamp(timestamp);
        String date = dayFormat.format(timestamp);
        // On a day change the old handle is closed and nulled, so the code below opens the new
        // day's file.
        if (!date.equals(sCurrentDate)) {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                writer = null;
            }
            sCurrentDate = date;
        }
        // Rebuilt on every call because getLogFolder can return a different folder once a provider
        // is set.
        sCurrentFilePath = buildLogFilePath(sCurrentDate);
        if (writer == null) {
            MonitorCenter.getDebugLoger().info(
                    "initFileWriter() called with:sRandomAccessFile == null sLogFilePath = ["
                            + sCurrentFilePath + "]");
            openWriter();
        } else {
            try {
                File file = new File(sCurrentFilePath);
                // Reopens when the file was deleted while the handle stayed open, for example by
                // getLogFiles cleanup.
                if (!file.exists()) {
                    openWriter();
                }
            } catch (Exception e) {
                MonitorCenter.getDebugLoger().error("initFileWriter: ", e);
            }
        }
        return AppStatusLogger.timestamp;
    }

    private static void openWriter() {
        try {
            // Parent folders are created first; "rw" mode then creates the file if it is absent. A
            // failure is only logged.
            new File(sCurrentFilePath).getParentFile().mkdirs();
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            writer = new RandomAccessFile(sCurrentFilePath, "rw");
        } catch (Exception e) {
            MonitorCenter.getDebugLoger().info("create file writer fail " + e.toString());
        }
    }

    // read log

    public static List<String> readLogsForDate(Date date) {
        List<String> resultList = new ArrayList<>();
        BufferedReader fileBufferedReader = null;
        String content;
        try {
            // A null date reads today's file.
            Date sDate = (date == null ? new Date() : date);
            String readLogFilePath = buildLogFilePath(dayFormat.format(sDate));
            MonitorCenter.getDebugLoger()
                    .debug(
                            "initFileReader() called with: readLogFilePath = [" + readLogFilePath
                                    + "]");
            try {
                File readLogFile = new File(readLogFilePath);
                File readLogFolder = readLogFile.getParentFile();
                readLogFolder.mkdirs();
                // A missing file leaves the reader null, so the method returns an empty list, not
                // null.
                if (readLogFolder.exists() && readLogFile.exists()) {
                    @SuppressWarnings("resource")
                    FileReader fileReader = new FileReader(readLogFilePath);
                    fileBufferedReader = new BufferedReader(fileReader);
                }
            } catch (IOException e) {
                MonitorCenter.getDebugLoger().error("create file writer fail", e);
            }
            MonitorCenter.getDebugLoger().debug(
                    "readLog() called with: sDate = [" + timestamp + "]");
            if (fileBufferedReader == null) {
                MonitorCenter.getDebugLoger().debug(
                        "readLog() returned: mFileBufferedReader == null");
                content = null;
            } else {
                content = fileBufferedReader.readLine();
                while (content != null) {
                    // Lines of length 0 or 1 are skipped, including the empty first line that
                    // comes from the leading separator.
                    if (!TextUtils.isEmpty(content) && content.length() > 1) {
                        resultList.add(content);
                    }
                    content = fileBufferedReader.readLine();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed in finally, so it is released on read errors as well.
            if (fileBufferedReader != null) {
                try {
                    fileBufferedReader.close();
                } catch (IOException e) {
                    MonitorCenter.getDebugLoger().error("readLog: ", e);
                }
            }
        }
        return resultList;
    }

    public static List<String> readLogsBetween(long startTime, long endTime) {
        List<String> resultList = new ArrayList<>();
        TreeMap<Long, File> map = getLogFilesBetween(startTime, endTime);
        Set<Long> keys = map.keySet();
        // TreeMap keys iterate in ascending order, so lines come out oldest day first; each key is
        // that day's midnight, so formatting it again gives the same file name.
        for (Long key : keys) {
            List<String> logDetail = readLogsForDate(new Date(key));
            resultList.addAll(logDetail);
        }
        return resultList;
    }

    @NonNull
    private static String buildLogFilePath(String timestamp) {
        return getLogFolder() + "/AppStatusLog-" + timestamp + ".txt";
    }

    @NonNull
    private static String getLogFolder() {
        // Only a non-empty provider path is cached. The external-storage fallback is recomputed on
        // each call, so a provider set later is still picked up.
        if (logFolder == null) {
            String path = logFolderPath != null ? logFolderPath.getBamaiLogFolderPath() : null;
            if (TextUtils.isEmpty(path)) {
                return Environment.getExternalStorageDirectory().toString() + "/AppStatus";
            }
            logFolder = path;
        }
        return logFolder;
    }

    public static TreeMap<Long, File> getLogFilesBetween(long startTime, long endTime) {
        TreeMap<Long, File> logFiles = getLogFiles();
        TreeMap<Long, File> resultFils = new TreeMap<>();
        Set<Long> time = logFiles.keySet();
        for (Long l : time) {
            long start = l.longValue();
            // A day spans its key plus 86,400,000 ms, with both bounds inclusive; e.g. key 0 and a
            // request from 80,000,000 to 90,000,000 matches because startTime falls inside [0,
            // 86,400,000].
            long end = l.longValue() + 1000L * 60 * 60 * 24;
            // keep the day file when its range overlaps the requested range
            if (startTime >= start && startTime <= end
                    || endTime >= start && endTime <= end
                    || start >= startTime && start <= endTime
                    || end >= startTime && end <= endTime) {
                resultFils.put(l, logFiles.get(l));
            }
        }
        return resultFils;
    }

    public static TreeMap<Long, File> getLogFiles() {
        TreeMap<Long, File> logFiles = new TreeMap<>();
        String logFolder = getLogFolder();
        if (!TextUtils.isEmpty(logFolder)) {
            try {
                File logFolderFile = new File(logFolder);
                String pattern = "AppStatusLog-.*\\.txt";
                String date;
                // 8 days is 691,200,000 ms; a file whose day midnight is at or before this
                // deadline is deleted, not returned.
                long deadline = System.currentTimeMillis() - (8 * 24 * 60 * 60 * 1000L);
                // listFiles gives null when the folder is missing; the resulting exception is
                // caught below and an empty map is returned.
                for (File file : logFolderFile.listFiles()) {
                    String logDate = file.getName();
                    if (logDate.matches(pattern)) {
                        // Strips the 13-character "AppStatusLog-" prefix and the 4-character
                        // ".txt" suffix, leaving the day string.
                        date = logDate.substring(13, logDate.length() - 4);
                        try {
                            // A name that matches the pattern but not the day format is skipped
                            // after the ParseException.
                            long time = dayFormat.parse(date).getTime();
                            if (time > deadline) {
                                logFiles.put(time, file);
                            } else {
                                try {
                                    MonitorCenter.getDebugLoger().debug(
                                            "getLogFiles() called delete Log File " + file);
                                    file.delete();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                MonitorCenter.getDebugLoger().error("getLogFiles()", e);
            }
        }
        return logFiles;
    }

    public static String formatTimestamp(Date timestamp) {
        return timeFormat.format(timestamp);
    }

    public static void setLogFolderPath(ILogStorage.ILogFolderPath logFolderPath) {
        AppStatusLogger.logFolderPath = logFolderPath;
    }
}
