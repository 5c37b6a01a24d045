// Stand-in for the Navigation API's arrival event (outside SDK, not available).
package com.google.android.libraries.navigation;

public class ArrivalEvent {

    private final Waypoint waypoint;

    public ArrivalEvent(Waypoint waypoint) {
        this.waypoint = waypoint;
    }

    public Waypoint getWaypoint() {
        return waypoint;
    }
}
