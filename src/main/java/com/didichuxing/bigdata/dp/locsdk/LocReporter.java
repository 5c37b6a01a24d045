/*
 * Sends one tracking event through OmegaSDK per one-shot request, carrying duration, error code
 * and message, and request and business ids.
 */
package com.didichuxing.bigdata.dp.locsdk;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports how a one-shot location request went.
 */
public final class LocReporter {

    private LocReporter() {
    }

    public static void report(long duration, int errorCode, String errorMessage, String requestId, String businessId) {
        // A fresh map per call; a null message or id goes in as a null value, which HashMap
        // accepts.
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("duration", duration);
        attrs.put("error_code", errorCode);
        attrs.put("error_message", errorMessage);
        attrs.put("request_id", requestId);
        attrs.put("business_id", businessId);
        OmegaSDK.trackEvent("locsdk_once_locate", attrs);
    }
}
