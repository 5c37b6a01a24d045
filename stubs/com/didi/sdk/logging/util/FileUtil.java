// Stand-in for the logging SDK's log file naming (maker's code, not available): type-logger-date-index.log.
package com.didi.sdk.logging.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public final class FileUtil {

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /** Group 1 the type, 2 the logger, 3 the date, 4 the index. */
    public static Pattern fileNamePattern(String type) {
        return Pattern.compile("(" + Pattern.quote(type) + ")-(.+)-(\\d{4}-\\d{2}-\\d{2})-(\\d+)\\.log");
    }

    public static File[] listLoggerFiles(File dir, String type, String loggerName, String date) {
        String prefix = type + "-" + loggerName + "-" + date + "-";
        File[] files = dir == null ? null : dir.listFiles((d, name) -> name.startsWith(prefix) && name.endsWith(".log"));
        return files == null ? new File[0] : files;
    }

    /** The logs of one day, of the given type or of any type when it is null. */
    public static File[] listFilesOfDate(File dir, String type, Date date) {
        String day = "-" + formatDate(date) + "-";
        return dir == null ? null : dir.listFiles((d, name) -> name.endsWith(".log") && name.contains(day)
                && (type == null || name.startsWith(type + "-")));
    }

    public static File[] listAllFiles(File dir) {
        return dir == null ? null : dir.listFiles((d, name) -> name.endsWith(".log"));
    }
}
