/*
 * Serves as the base for loggers that write formatted ResourceInfo entries to a file. Subclasses
 * supply format from LogFormatter and pass each result to appendLine as one line. Each append
 * opens the file in append mode, writes the text and the platform line separator, then flushes and
 * closes it. No writer stays open between calls, and write errors are only printed.
 */
package com.didi.resouce.monitor.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

abstract class FileLogger implements LogFormatter {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.US);
    File     logFile;
    private static final String lineSeparator = System.getProperty("line.separator");

     FileLogger(File logFile) {
        this.logFile = logFile;
    }

     void appendLine(File logFile,String text) {
        FileWriter writer = null;
        try {
            writer = new FileWriter(logFile, true);
            writer.write(text);
            writer.write(lineSeparator);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
