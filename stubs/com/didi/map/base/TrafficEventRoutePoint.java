// Stand-in for the map SDK's traffic-event point on a route (the map engine is not available).
package com.didi.map.base;

public class TrafficEventRoutePoint {
}
