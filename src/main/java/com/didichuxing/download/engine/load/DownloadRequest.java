/*
 * Describes one download, or, after copy(), one segment of it. The URL, expected md5, listener and
 * progress interval come from the builder. The byte range, file, segment record and shared
 * dispatcher are set per segment. A volatile cancel flag can be set on one thread and read on
 * another.
 */
package com.didichuxing.download.engine.load;

import com.didichuxing.download.engine.dao.DownloadInfo;

import java.io.File;

public class DownloadRequest implements Comparable {
    private String url;
    private long rangeStart;
    private long rangeEnd;
    private int progressInterval;

    private DownloadInfo downloadInfo;
    private DownloadListener listener;

    private volatile boolean cancelled = false;
    private DownloadCallbackDispatcher dispatcher;
    private File file;
    private String md5;

    public DownloadRequest(Builder builder) {
        url = builder.url;
        listener = builder.listener;
        progressInterval = builder.progressInterval;
        md5 = builder.md5;
    }

    /**
     * The copy keeps URL, listener, dispatcher, interval and md5, but not the range, file, record
     * or cancel state. Each segment must have those set after copy().
     */
    public DownloadRequest(DownloadRequest other) {
        url = other.url;
        listener = other.listener;
        dispatcher = other.dispatcher;
        progressInterval = other.progressInterval;
        md5 = other.md5;
    }

    public String getMd5() {
        return md5;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getRangeStart() {
        return rangeStart;
    }

    public void setRangeStart(long rangeStart) {
        this.rangeStart = rangeStart;
    }

    public long getRangeEnd() {
        return rangeEnd;
    }

    public void setRangeEnd(long rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadCallbackDispatcher getDispatcher() {
        return dispatcher;
    }

    public void setDispatcher(DownloadCallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public String getUrl() {
        return url;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public DownloadRequest copy() {
        return new DownloadRequest(this);
    }

    /**
     * Always returns 1, so no request ranks ahead of another by priority. compareTo casts its
     * argument, so a non-request argument throws ClassCastException.
     */
    public int comparePriority(DownloadRequest o) {
        return 1;
    }

    @Override
    public int compareTo(Object o) {
        return comparePriority((DownloadRequest) o);
    }

    public static class Builder {
        private String url;
        private int progressInterval;
        private DownloadListener listener;
        private String md5;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder progressInterval(int progressInterval) {
            this.progressInterval = progressInterval;
            return this;
        }

        public Builder listener(DownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder md5(String md5) {
            this.md5 = md5;
            return this;
        }

        /**
         * An unset or zero progressInterval becomes 100; no other field is checked.
         */
        public DownloadRequest builder() {
            if (progressInterval == 0) {
                progressInterval = 100;
            }
            return new DownloadRequest(this);
        }
    }
}
