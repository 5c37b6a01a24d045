/*
 * A mutable bean that pairs a report with its target URL and a failure counter, and holds no logic
 * of its own.
 */
package com.didi.one.netdetect.model;

/**
 * A report kept on disk until it is sent: where to, how often it failed, and the report.
 */
public class TraceRouteCacheItem {
    private String url;
    /**
     * Starts at 0, and nothing here increments it, so the owner must set it after each failed
     * send.
     */
    private int failCount;
    private TraceRouteReportInfo reportInfo;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public TraceRouteReportInfo getReportInfo() {
        return reportInfo;
    }

    public void setReportInfo(TraceRouteReportInfo reportInfo) {
        this.reportInfo = reportInfo;
    }
}
