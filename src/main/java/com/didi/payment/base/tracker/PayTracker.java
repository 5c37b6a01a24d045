/*
 * Static entry point over one TrackerImpl, built by a nested holder class on first use; each
 * static method forwards to that shared instance.
 */
package com.didi.payment.base.tracker;

import java.util.Map;

public class PayTracker {
    private static class InnerPayTracker{
        static TrackerImpl instance = new TrackerImpl();
    }

    public static Tracker getTracker(){
        return InnerPayTracker.instance;
    }

    public static void track(String eventId, Map<String, Object> customParamsMap){
        InnerPayTracker.instance.track(eventId, customParamsMap);
    }

    public static void track(String eventId){
        InnerPayTracker.instance.track(eventId);
    }

    public static void putGlobalParam(String key, Object value) {
        InnerPayTracker.instance.putGlobalParam(key, value);
    }
}
