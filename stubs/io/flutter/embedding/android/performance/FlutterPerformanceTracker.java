// Stand-in for the Flutter host's page performance tracker: times a page from its start to its
// creation and its first data, and sends the times as one analytics event when the data arrives.
package io.flutter.embedding.android.performance;

import android.os.Bundle;
import android.os.SystemClock;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public final class FlutterPerformanceTracker {
    public static final TrackerInternal sNativeTrackerTripList = new TrackerInternal();
    public static final TrackerInternal sNativeTrackerTripDetail = new TrackerInternal();
    public static final TrackerInternal sNativeTrackerDeliveryDetail = new TrackerInternal();

    private FlutterPerformanceTracker() {
    }

    public static void trackMemoryLow() {
        OmegaSDK.trackEvent("tech_flutter_memory_low");
    }

    public static final class TrackerInternal {
        private String eventName;
        private String type;
        private long startTime;
        private long createTime;

        public TrackerInternal refreshStart() {
            startTime = SystemClock.elapsedRealtime();
            createTime = 0;
            return this;
        }

        public TrackerInternal eventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public TrackerInternal type(String type) {
            this.type = type;
            return this;
        }

        public void flutterPageToEvent(String path) {
            eventName = path;
        }

        public void recordOnCreate() {
            createTime = SystemClock.elapsedRealtime();
        }

        public void recordContainerOnCreate() {
            recordOnCreate();
        }

        public void turnIntoFlutter(Bundle params) {
            params.putLong("performance_start_time", startTime);
        }

        /**
         * Sends the times once per start; later loads before the next refreshStart are ignored.
         */
        public void recordOnDataLoaded(boolean success) {
            if (startTime == 0 || eventName == null) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("type", type);
            attrs.put("success", success ? 1 : 0);
            attrs.put("create_cost", createTime == 0 ? -1 : createTime - startTime);
            attrs.put("data_cost", now - startTime);
            OmegaSDK.trackEvent(eventName, attrs);
            startTime = 0;
        }

        public void destroy() {
            startTime = 0;
            createTime = 0;
        }
    }
}
