/*
 * Writes level-tagged lines to a per-day file whose name is built from a pattern. Each write
 * resolves the file name from the current time, opens the file in append mode, writes one line and
 * closes it again. A line is dropped when there is no Context, the directory cannot be made or the
 * write fails.
 */
package com.didi.hawaii.log;

import android.content.Context;

import com.didi.hawaii.basic.HWContextProvider;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends log lines to a daily file under the app's files directory (LogPaths.logDirName). The
 * file name comes from a pattern: {phonenumber} is left empty, {hawaii} gives "hawaii", {count}
 * gives 0 and {date:FORMAT} the day in that format.
 */
public class HWLogger2 {

    private final String pattern;

    public HWLogger2(String pattern) {
        this.pattern = pattern;
    }

    /**
     * Plain tokens are replaced first, then only the first {date:...} is expanded. For example,
     * "{phonenumber}{hawaii}_{count}.log" becomes "hawaii_0.log", and a {date:yyyyMMdd} part
     * becomes the day's eight digits.
     */
    String fileName(Date day) {
        String name = pattern.replace("{phonenumber}", "").replace("{hawaii}", "hawaii").replace("{count}", "0");
        int start = name.indexOf("{date:");
        if (start >= 0) {
            int end = name.indexOf('}', start);
            String format = name.substring(start + "{date:".length(), end);
            name = name.substring(0, start) + new SimpleDateFormat(format, Locale.US).format(day)
                    + name.substring(end + 1);
        }
        return name;
    }

    /**
     * Synchronized so lines from one logger do not interleave; two loggers with the same pattern
     * are not ordered against each other.
     */
    private synchronized void write(String level, String line) {
        Context context = HWContextProvider.getContext();
        if (context == null) {
            return;
        }
        // One Date serves both the file name and the time stamp, so a line always lands in the
        // file of the day its stamp shows.
        Date now = new Date();
        File dir = new File(context.getFilesDir().getPath() + LogPaths.logDirName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // The true flag appends. The writer is closed after each line, and an IOException drops
        // the line without any report.
        try (Writer writer = new FileWriter(new File(dir, fileName(now)), true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + " " + line + "\n");
        } catch (IOException ignored) {
        }
    }

    public void logInfo(String info) {
        write("I", info);
    }

    public void logError(String error) {
        write("E", error);
    }

    public void logErrorPair(String prefix, String info) {
        write("E", prefix + " " + info);
    }

    public void printLine(String msg) {
        write("I", msg);
    }
}
