/*
 * Carries one load's URL and its time in uptime milliseconds to a Listener, which WebPage calls
 * when a load finishes.
 */
package com.didi.soda.web.page.performance;

/**
 * How long a page took from the start of its load to its end.
 */
public class PagePerformance {
    public final String url;
    public final long totalTime;

    public PagePerformance(String url, long totalTime) {
        this.url = url;
        this.totalTime = totalTime;
    }

    public interface Listener {
        void onPagePerformance(PagePerformance performance);
    }
}
