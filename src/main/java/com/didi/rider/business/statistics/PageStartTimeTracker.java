/*
 * Measures how long one page takes to start. trackStart() and trackEnd() each stamp the current
 * time, and report() checks the stamps and sends end minus start through
 * PerformanceTraceUtil.trackPageStartTime. There is one instance per page name, and both track
 * methods return it for chaining. report() can be called more than once and sends the same value
 * each time.
 */
package com.didi.rider.business.statistics;

import android.text.TextUtils;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

/**
 * 每个页面独立开启实例跟踪
 */
public class PageStartTimeTracker {

    /**
     * -1 marks a stamp not yet taken, and checkState tests for exactly this value.
     */
    private long startTimestamp = -1;
    private long endTimestamp = -1;
    private String pageName;
    private Logger logger = LoggerFactory.getLogger("PageStartTimeTracker");

    public PageStartTimeTracker(String pageName) {
        this.pageName = pageName;
    }

    /**
     * 进入页面
     */
    public PageStartTimeTracker trackStart() {
        // A second call overwrites the start. If it comes after trackEnd(), end falls below start
        // and report() logs an error instead of sending.
        startTimestamp = System.currentTimeMillis();
        logger.debug("On page[" + pageName + "] trackStart, mStartTimestamp: " + startTimestamp);
        return this;
    }

    /**
     * 退出页面
     */
    public PageStartTimeTracker trackEnd() {
        endTimestamp = System.currentTimeMillis();
        logger.debug("On page[" + pageName + "] trackEnd, mEndTimestamp: " + endTimestamp);
        return this;
    }

    public void report() {
        try {
            checkState();
            // Equal stamps pass this check and report 0.
            if (endTimestamp < startTimestamp) {
                logger.error("On page[" + pageName + "] report error, mStartTimestamp: " + startTimestamp + ", mEndTimestamp: " + endTimestamp);
                return;
            }
            // For example, start 1,000 ms and end 1,350 ms give 350.
            long pageStartTime = endTimestamp - startTimestamp;
            logger.debug("On page[" + pageName + "] report, pageStartTime: " + pageStartTime);
            PerformanceTraceUtil.trackPageStartTime(pageName, pageStartTime);
        } catch (Exception e) {
            // Every failure, including those thrown by checkState, is logged at debug level and
            // dropped, so report() never throws.
            logger.debug("report error: " + e);
        }
    }

    private void checkState() throws Exception {
        // A null or empty page name is rejected before the timestamps are checked.
        if (TextUtils.isEmpty(pageName)) {
            throw new IllegalArgumentException("PageName is empty!");
        }

        if (startTimestamp == -1) {
            throw new Exception("Do you forget to invoke trackStart() method ?");
        }

        if (endTimestamp == -1) {
            throw new Exception("Do you forget to invoke trackEnd() method ?");
        }
    }
}
