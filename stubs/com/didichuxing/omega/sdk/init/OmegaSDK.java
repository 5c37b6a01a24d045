// Stand-in for the analytics SDK: keeps every tracked event in order, in memory, and writes each to the log.
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import com.didichuxing.omega.sdk.common.event.OmegaEvent;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OmegaSDK {
    private static final String TAG = "OmegaSDK";
    private static final List<OmegaEvent> EVENTS = new ArrayList<>();
    private static final Map<String, Object> GLOBAL_KV = new LinkedHashMap<>();
    private static final String OMEGA_ID = UUID.randomUUID().toString();

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(String eventId) {
        trackEvent(newEvent(eventId));
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Event event = newEvent(eventId);
        event.putAttrs(attrs);
        trackEvent(event);
    }

    public static void trackEvent(OmegaEvent event) {
        synchronized (EVENTS) {
            for (Map.Entry<String, Object> entry : GLOBAL_KV.entrySet()) {
                if (!event.getAllAttrs().containsKey(entry.getKey())) {
                    event.putAttr(entry.getKey(), entry.getValue());
                }
            }
            EVENTS.add(event);
        }
        Log.i(TAG, "event " + event);
    }

    /** Recorded as an event named eventId with the category, message and detail beside the params. */
    public static void trackError(String category, String eventId, String message, String detail, Map<String, ?> params) {
        Event event = newEvent(eventId);
        event.putAttrs(params);
        event.putAttr("category", category);
        event.putAttr("message", message);
        event.putAttr("detail", detail);
        trackEvent(event);
    }

    public static void firePageResumed(Object page) {
        trackPage("page_resumed", page);
    }

    public static void firePagePaused(Object page) {
        trackPage("page_paused", page);
    }

    private static void trackPage(String eventId, Object page) {
        Event event = newEvent(eventId);
        event.putAttr("page", page == null ? null : page.getClass().getName());
        trackEvent(event);
    }

    public static void putGlobalKV(String key, Object value) {
        synchronized (EVENTS) {
            GLOBAL_KV.put(key, value);
        }
    }

    public static String getOmegaId() {
        return OMEGA_ID;
    }

    /** The events tracked so far, oldest first. */
    public static List<OmegaEvent> getTrackedEvents() {
        synchronized (EVENTS) {
            return Collections.unmodifiableList(new ArrayList<>(EVENTS));
        }
    }
}
