/*
 * Sends one long-connection monitoring event. It copies each caller-supplied key and value into
 * the event, adds a category from ApolloConfig, then reports to OmegaTracker and OmegaSDK. Any
 * exception is passed to logError instead of thrown.
 */
package com.didi.rider.business.statistics;

import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.util.TraceUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * 长连简测接单服务
 */
public final class LongevityTraceUtil extends TraceUtil {
    /**
     * 长连简测接单服务
     */
    public static void trackLongevity(Map<String, String> params) {
        try {
            com.didichuxing.omega.sdk.common.a.d event = OmegaSDK.newEvent("tech_sailing_d_longevity_monitor");

            // A null or empty map is allowed; the event then carries only category_normal.
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    event.a(entry.getKey(), entry.getValue());
                }
            }

            // Added after the caller's entries, whatever params held.
            event.a("category_normal", ApolloConfig.getLongevityCategory());

            OmegaTracker.report(event);
            OmegaSDK.trackEvent(event);
        } catch (Exception e) {
            logError("trackLongevity", e);
        }
    }
}
