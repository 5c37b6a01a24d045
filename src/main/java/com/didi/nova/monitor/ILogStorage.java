/*
 * Stores status log lines as JSON strings, either on disk or in memory. getInstance picks the
 * implementation. Callers append a line with addLog, rewrite the newest line with updateLog while
 * a state lasts, and read a time range back with queryLog.
 */
package com.didi.nova.monitor;

import com.didi.nova.monitor.logging.AppStatusLogger;

import java.io.FileWriter;
import java.util.LinkedList;
import java.util.List;

abstract public class ILogStorage {
    /**
     * Starts true, so getInstance returns the file-backed storage unless this flag is changed.
     */
    private static boolean onDisk = true;


    public static ILogStorage getInstance(ILogFolderPath logFolderPath) {
        if (onDisk) {
            return new LogStorageFileImpl(logFolderPath);
        } else {
            return new LogStorageCacheImpl();
        }
    }

    public interface ILogFolderPath {
        String getBamaiLogFolderPath();
    }

    /**
     * Only code in this package can write logs; outside callers can only query.
     */
    abstract void addLog(String logStr);

    abstract void updateLog(String logStr);

    abstract public List<String> queryLog(long startTime, long endTime);

    /**
     * Keeps log lines in memory as timestamped entries, stamped in milliseconds when added.
     */
    static class LogStorageCacheImpl extends ILogStorage {

        static class Entry {
            Entry(long timestamp, String log) {
                time = timestamp;
                this.log = log;
            }

            long time;
            String log;
        }

        private static FileWriter mFileWriter;
        List<Entry> store;

        public LogStorageCacheImpl() {
            store = new LinkedList<>();
        }

        @Override
        public void addLog(String logStr) {
            store.add(new Entry(System.currentTimeMillis(), logStr));
        }


        @Override
        void updateLog(String logStr) {
            // Rewriting the last entry keeps its original timestamp. When the list is empty, this
            // falls back to adding a new entry.
            if (store.size() > 0) {
                store.get(store.size() - 1).log = logStr;
            } else {
                addLog(logStr);
            }
        }

        @Override
        public List<String> queryLog(long startTime, long endTime) {
            List<String> result = new LinkedList<>();
            long lastEntryTime = 0;
            for (Entry entry : store) {
                // Both bounds are exclusive. Example: with times 10, 30, 20 and 40 and a range of
                // (0, 100), the result holds 10, 30 and 40. Entry 20 is dropped because it is
                // earlier than 30, but it still becomes the new lastEntryTime, so 40 passes.
                if (startTime < entry.time && endTime > entry.time) {
                    // only entries not older than the previous one in range are returned
                    if (entry.time >= lastEntryTime) {
                        result.add(entry.log);
                    }
                    lastEntryTime = entry.time;
                }
            }
            return result;
        }
    }

    static class LogStorageFileImpl extends ILogStorage {

        public LogStorageFileImpl(ILogFolderPath logFolderPath) {
            // A null path leaves whatever folder AppStatusLogger already has.
            if (logFolderPath != null)
                AppStatusLogger.setLogFolderPath(logFolderPath);
        }

        @Override
        void addLog(String logStr) {
            AppStatusLogger.writeLog(logStr);
        }

        @Override
        void updateLog(String logStr) {
            AppStatusLogger.replaceLastLog(logStr, null);
        }

        @Override
        public List<String> queryLog(long startTime, long endTime) {
            return AppStatusLogger.readLogsBetween(startTime, endTime);
        }
    }
}
