/*
 * Sends performance metrics as Omega events. initJoinPoints sends a rider monitor report for the
 * current half-hour window. The other methods send page start time, H5 render time and image load
 * time. Each method reports to OmegaTracker, then to OmegaSDK, and passes any exception to
 * logError.
 */
package com.didi.rider.business.statistics;

import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.business.appstatus.monitorcenter.RiderMonitorCenter;
import com.didi.rider.business.appstatus.monitorcenter.RiderMonitorReport;
import com.didi.rider.util.TraceUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;

public final class PerformanceTraceUtil extends TraceUtil {
    public static void initJoinPoints() {
        // When the monitor is disabled, nothing is queried or sent.
        if (RiderMonitorCenter.isMonitorDisabled()) {
            return;
        }

        try {
            // The config flag is read inside the try, so an exception from ApolloConfig is logged
            // rather than thrown.
            if (!ApolloConfig.isAppStatusEnabled()) {
                return;
            }

            com.didichuxing.omega.sdk.common.a.d omegaEvent = OmegaSDK.newEvent("sailing_d_x_monitor_report");
            long now = System.currentTimeMillis();
            // 30 * 60 * 1000 is 1,800,000 ms. Integer division rounds now down to the latest
            // half-hour boundary, so now = 5,400,500 gives start = 5,400,000.
            long start = now / (30 * 60 * 1000) * (30 * 60 * 1000);
            // When now falls exactly on a boundary, the window would be empty, so the previous one
            // is used. For now = 5,400,000, start becomes 3,600,000 and the duration is 1800 s.
            if (start == now) {
                start = (now - 1) / (30 * 60 * 1000) * (30 * 60 * 1000);
            }
            // The report covers the span from start to now.
            RiderMonitorReport report = RiderMonitorCenter.ensureHandler().queryReport(start, now);
            // Whole seconds, truncated: a 500 ms window gives 0.
            omegaEvent.a("duration", (now - start) / 1000);
            omegaEvent.a("content", report.toString());
            omegaEvent.a("riderOn", report.riderOnTime);
            omegaEvent.a("riderOff", report.riderOffTime);
            omegaEvent.a("riderChange", report.riderChangeCount);
            omegaEvent.a("liveOn", report.liveOnTime);
            omegaEvent.a("liveOff", report.liveOffTime);
            omegaEvent.a("liveChange", report.liveChangeCount);
            omegaEvent.a("netOn", report.netOn);
            omegaEvent.a("netOff", report.netOff);
            omegaEvent.a("netchange", report.netChange);
            omegaEvent.a("wifiOn", report.wifiOn);
            omegaEvent.a("wifiOff", report.wifiOff);
            omegaEvent.a("wifichange", report.wifiChange);
            omegaEvent.a("gpsOn", report.gpsOn);
            omegaEvent.a("gpsOff", report.gpsOff);
            omegaEvent.a("gpschange", report.gpsChange);
            OmegaTracker.report(omegaEvent);
            OmegaSDK.trackEvent(omegaEvent);
        } catch (Exception e) {
            logError("traceMonitorReport", e);
        }

    }

    /**
     * 指定页面的启动时长统计指标
     */
    public static void trackPageStartTime(String pageName, long pageStartTime) {
        try {
            // The same measurement is sent under two event ids with different keys; pageName fills
            // both pn and main_event_name in the second.
            com.didichuxing.omega.sdk.common.a.d omegaEvent = OmegaSDK.newEvent("soda_s_page_render_taggle");
            omegaEvent.a("soda_performance_class", pageName);
            omegaEvent.a("time", pageStartTime);
            OmegaTracker.report(omegaEvent);
            OmegaSDK.trackEvent(omegaEvent);

            com.didichuxing.omega.sdk.common.a.d omegaEventV2 = OmegaSDK.newEvent("page_launch_time");
            omegaEventV2.a("pn", pageName);
            omegaEventV2.a("main_event_time", pageStartTime);
            omegaEventV2.a("main_event_name", pageName);
            OmegaTracker.report(omegaEventV2);
            OmegaSDK.trackEvent(omegaEventV2);

        } catch (Exception e) {
            logError("trackPageStartTime", e);
        }
    }

    /**
     * 指定h5页面的启动时长统计指标
     */
    public static void trackWebViewPerformance(String url, long costTime) {
        try {
            // url and costTime are sent as given, with no unit conversion.
            com.didichuxing.omega.sdk.common.a.d omegaEvent = OmegaSDK.newEvent("tone_p_x_fusion_render_from_native");
            omegaEvent.a("url", url);
            omegaEvent.a("total_time", costTime);
            OmegaTracker.report(omegaEvent);
            OmegaSDK.trackEvent(omegaEvent);

        } catch (Exception e) {
            logError("trackWebViewPerformance", e);
        }
    }


    /**
     * imageType is sent under the key imageCacheType.
     */
    public static void trackImagePerformance(String url, long costTime, int imageType) {
        try {
            com.didichuxing.omega.sdk.common.a.d omegaEvent = OmegaSDK.newEvent("soda_s_img_avg_ldt");
            omegaEvent.a("url", url);
            omegaEvent.a("time", costTime);
            omegaEvent.a("imageCacheType", imageType);
            OmegaTracker.report(omegaEvent);
            OmegaSDK.trackEvent(omegaEvent);
        } catch (Exception e) {
            logError("trackImagePerformance", e);
        }
    }
}
