/*
 * Decodes a trip from Dart's map into way points, an overview flag and three line styles. It
 * offers them through RouteLineParams, so route drawing reads the same data the trip holds.
 */
package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.model.LineStyle;
import com.didi.rlab.uni_foundation.uniapi.UniModel;

import java.util.List;
import java.util.Map;

/**
 * A trip's route as Dart gives it: its stops, their line styles and whether to show it whole.
 */
public class TripModel extends UniModel implements RouteLineParams {
    private List<RouteWayPoint> route;
    private boolean routeOverview;
    private LineStyle currentRouteStyle;
    private LineStyle todoRouteStyle;
    private LineStyle walkRouteStyle;

    public List<RouteWayPoint> getRoute() {
        return route;
    }

    public boolean isRouteOverview() {
        return routeOverview;
    }

    @Override
    public List<RouteWayPoint> getWayPoints() {
        return route;
    }

    @Override
    public LineStyle getCurrentRouteStyle() {
        return currentRouteStyle;
    }

    @Override
    public LineStyle getTodoRouteStyle() {
        return todoRouteStyle;
    }

    @Override
    public LineStyle getWalkRouteStyle() {
        return walkRouteStyle;
    }

    public static TripModel fromMap(Map<String, Object> map) {
        TripModel model = new TripModel();
        // A missing route stays null rather than an empty list; each entry is turned into a
        // RouteWayPoint by the map helper from UniModel.
        model.route = map.get("route") == null ? null
                : map((List<Map<String, Object>>) map.get("route"), RouteWayPoint::fromMap);
        // Only a Boolean true sets the flag; a missing key or any other value leaves it false.
        model.routeOverview = Boolean.TRUE.equals(map.get("isRouteOverview"));
        // LineStyle.fromMap returns null for a missing entry, so any of the three styles may be
        // null.
        model.currentRouteStyle = LineStyle.fromMap((Map<String, Object>) map.get("currentRouteStyle"));
        model.todoRouteStyle = LineStyle.fromMap((Map<String, Object>) map.get("todoRouteStyle"));
        model.walkRouteStyle = LineStyle.fromMap((Map<String, Object>) map.get("walkRouteStyle"));
        return model;
    }
}
