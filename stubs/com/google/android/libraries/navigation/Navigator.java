// Stand-in for the Navigation API's navigator (outside SDK and engine, not available). No route is
// drawn or followed: setDestination answers from the waypoint and the device's last known
// location, time and distance are the straight line at a speed for the travel mode, and arrival
// comes when it is asked for (arrive()).
package com.google.android.libraries.navigation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Navigator {

    /** Metres a second for driving, cycling and walking (RoutingOptions.travelMode 0, 1, 2). */
    private static final float[] SPEEDS = {8.3f, 4.2f, 1.4f};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ArrivalListener> arrivalListeners = new CopyOnWriteArrayList<>();
    private final List<RouteChangedListener> routeChangedListeners = new CopyOnWriteArrayList<>();
    private final List<RemainingTimeOrDistanceChangedListener> remainingListeners = new CopyOnWriteArrayList<>();
    private Waypoint destination;
    private TimeAndDistance timeAndDistance;
    private boolean guidanceRunning;
    private int audioGuidance;

    Navigator(Context context) {
        this.context = context.getApplicationContext();
    }

    public ListenableResultFuture<RouteStatus> setDestination(Waypoint waypoint) {
        return setDestination(waypoint, new RoutingOptions());
    }

    /**
     * Of the options only the travel mode is read; avoiding tolls or highways and the location
     * timeout change nothing here, unlike the real navigator, which routes by them.
     */
    public ListenableResultFuture<RouteStatus> setDestination(Waypoint waypoint, RoutingOptions options) {
        ListenableResultFuture<RouteStatus> future = new ListenableResultFuture<>();
        RouteStatus status = route(waypoint, options.getTravelMode());
        handler.post(() -> {
            future.setResult(status);
            if (status == RouteStatus.OK) {
                for (RouteChangedListener listener : routeChangedListeners) {
                    listener.onRouteChanged();
                }
                if (guidanceRunning) {
                    notifyRemaining();
                }
            }
        });
        return future;
    }

    private RouteStatus route(Waypoint waypoint, int travelMode) {
        if (waypoint == null || Math.abs(waypoint.getLatitude()) > 90 || Math.abs(waypoint.getLongitude()) > 180) {
            return RouteStatus.WAYPOINT_ERROR;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !manager.isLocationEnabled()) {
            return RouteStatus.LOCATION_DISABLED;
        }
        Location from = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (from == null || location.getTime() > from.getTime())) {
                from = location;
            }
        }
        if (from == null) {
            return RouteStatus.LOCATION_UNKNOWN;
        }
        float[] meters = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), waypoint.getLatitude(), waypoint.getLongitude(), meters);
        float speed = SPEEDS[travelMode >= 0 && travelMode < SPEEDS.length ? travelMode : 0];
        destination = waypoint;
        timeAndDistance = new TimeAndDistance(Math.round(meters[0] / speed), Math.round(meters[0]));
        return RouteStatus.OK;
    }

    public void startGuidance() {
        if (destination == null) {
            throw new IllegalStateException("no destination set");
        }
        guidanceRunning = true;
    }

    public void stopGuidance() {
        guidanceRunning = false;
    }

    public boolean isGuidanceRunning() {
        return guidanceRunning;
    }

    public void clearDestinations() {
        destination = null;
        timeAndDistance = null;
    }

    public List<TimeAndDistance> getTimeAndDistanceList() {
        TimeAndDistance current = timeAndDistance;
        return current == null ? Collections.emptyList() : new ArrayList<>(Collections.singletonList(current));
    }

    /** Stand-in only: the rider reached the destination; the arrival listeners hear of it. */
    public void arrive() {
        ArrivalEvent event = new ArrivalEvent();
        for (ArrivalListener listener : arrivalListeners) {
            listener.onArrival(event);
        }
    }

    /**
     * The level is only stored; no voice guidance plays here, unlike the real navigator.
     */
    public void setAudioGuidance(int audioGuidance) {
        this.audioGuidance = audioGuidance;
    }

    public void addArrivalListener(ArrivalListener listener) {
        arrivalListeners.add(listener);
    }

    public void removeArrivalListener(ArrivalListener listener) {
        arrivalListeners.remove(listener);
    }

    public void addRouteChangedListener(RouteChangedListener listener) {
        routeChangedListeners.add(listener);
    }

    public void removeRouteChangedListener(RouteChangedListener listener) {
        routeChangedListeners.remove(listener);
    }

    /** The listener hears the current time and distance at once while guidance runs, then after each new route. */
    public void addRemainingTimeOrDistanceChangedListener(int seconds, int meters,
                                                          RemainingTimeOrDistanceChangedListener listener) {
        // The seconds and meters thresholds are ignored: the listener hears only when guidance is
        // already running or a new route is set, not as the remaining time or distance shrinks as
        // it would with the real navigator.
        remainingListeners.add(listener);
        if (guidanceRunning) {
            handler.post(listener::onRemainingTimeOrDistanceChanged);
        }
    }

    public void removeRemainingTimeOrDistanceChangedListener(RemainingTimeOrDistanceChangedListener listener) {
        remainingListeners.remove(listener);
    }

    private void notifyRemaining() {
        for (RemainingTimeOrDistanceChangedListener listener : remainingListeners) {
            listener.onRemainingTimeOrDistanceChanged();
        }
    }

    /** Ends this navigator: the next NavigationApi.getNavigator makes a new one. */
    public void cleanup() {
        guidanceRunning = false;
        clearDestinations();
        arrivalListeners.clear();
        routeChangedListeners.clear();
        remainingListeners.clear();
        NavigationApi.release(this);
    }

    public enum RouteStatus {
        OK,
        NO_ROUTE_FOUND,
        NETWORK_ERROR,
        QUOTA_CHECK_FAILED,
        ROUTE_CANCELED,
        LOCATION_DISABLED,
        LOCATION_UNKNOWN,
        WAYPOINT_ERROR
    }

    public interface ArrivalListener {
        void onArrival(ArrivalEvent event);
    }

    public interface RouteChangedListener {
        void onRouteChanged();
    }

    public interface RemainingTimeOrDistanceChangedListener {
        void onRemainingTimeOrDistanceChanged();
    }

    public interface NavigationSessionListener {
        void onNewNavigationSession();
    }
}
