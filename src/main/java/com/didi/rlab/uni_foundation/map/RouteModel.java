/*
 * Decodes a route from a generic map: options plus a list of points, each parsed by its own
 * fromMap.
 */
package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.uniapi.UniModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RouteModel extends UniModel {
    private RouteOptions options;
    private List<RoutePoint> points;

    public RouteOptions getOptions() {
        return options;
    }

    public List<RoutePoint> getPoints() {
        return points;
    }

    public static RouteModel fromMap(Map<String, Object> map) {
        RouteModel model = new RouteModel();
        // Missing or null options leave options null, while missing or null points give an empty
        // ArrayList. Callers must null-check options but not points.
        model.options = (map.containsKey("options") && map.get("options") != null) ? RouteOptions.fromMap((Map) map.get("options")) : null;
        model.points = (map.containsKey("points") && map.get("points") != null) ? map((List<Map>) map.get("points"), m -> RouteModel.parsePoint(m)) : new ArrayList<>();
        return model;
    }

    private static RoutePoint parsePoint(Map map) {
        return RoutePoint.fromMap(map);
    }
}
