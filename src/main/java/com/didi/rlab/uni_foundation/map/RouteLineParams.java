/*
 * Supplies a route's way points and the three line styles used for its current, remaining and
 * walking legs; TripModel implements it.
 */
package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.model.LineStyle;

import java.util.List;

/**
 * The stops of a route to plan and how its current, remaining and walking legs are drawn.
 */
public interface RouteLineParams {
    List<RouteWayPoint> getWayPoints();

    LineStyle getCurrentRouteStyle();

    LineStyle getTodoRouteStyle();

    LineStyle getWalkRouteStyle();
}
