/*
 * Collects event parameters in a map and sends them with an event id to the analytics SDK. It adds
 * the scene number from a process-wide messenger once one has been set. Callers either use the
 * static helpers or build an instance, chain put calls and finish with send.
 */
package com.didi.unifylogin.utils;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a login event to the analytics SDK with the current scene.
 */
public class EventTracker {

    /**
     * Shared by all trackers; until setMessenger is called, events go out without a scene.
     */
    private static FragmentMessenger messenger;

    private final String eventId;
    private final Map<String, Object> params = new HashMap<>();

    public EventTracker(String eventId) {
        this.eventId = eventId;
    }

    public EventTracker(String eventId, Object source) {
        this(eventId);
        // String.valueOf turns a null source into the text "null" rather than storing null.
        params.put("source", String.valueOf(source));
    }

    public static void setMessenger(FragmentMessenger fragmentMessenger) {
        messenger = fragmentMessenger;
    }

    public static void trackEvent(String eventId) {
        new EventTracker(eventId).send();
    }

    /**
     * A sign-in outcome: its kind, the server's error, the error number and message, the call and
     * extra parameters.
     */
    public static void trackResult(int result, String error, int errno, String errmsg, String method, Map<String, Object> extra) {
        EventTracker tracker = new EventTracker("tone_p_x_login_result").put("result", result).put("error", error)
                .put("errno", errno).put("errmsg", errmsg).put("method", method);
        if (extra != null) {
            // Added after the fixed keys, so an extra entry with the same key, such as "method",
            // replaces the fixed value.
            tracker.params.putAll(extra);
        }
        tracker.send();
    }

    public EventTracker put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public static void track(String eventId) {
        new EventTracker(eventId).send();
    }

    public static void track(LoginState state) {
        // The event id ends with the state's page name, which gives each skipped page its own
        // event id.
        new EventTracker("tone_p_x_login_skip_" + state.getPageName()).send();
    }

    public void send() {
        if (messenger != null) {
            // Written at send time, so it overrides any "scene" put earlier and reflects the
            // messenger's scene at that moment.
            params.put("scene", messenger.getSceneNum());
        }
        OmegaSDK.trackEvent(eventId, params);
    }
}
