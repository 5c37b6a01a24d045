/*
 * Describes a route to draw: optional route options plus an ordered list of route points, both
 * converted from a nested map by fromMap.
 */
package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.uniapi.UniModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * <b>DESC</b>： 路线结构 <br/>
 * <b>USAGE</b>： <br/>
 */
public class PathModel extends UniModel {

    /**
     *属性名:options
    类型: RouteOptions
    含义: 地图路线配置
    属性名:points
    类型: List<RoutePoint>
    含义: 路径点
     */
    private RouteOptions options;
    private List<RoutePoint> points;

    public RouteOptions getOptions() {
        return options;
    }

    public List<RoutePoint> getPoints() {
        return points;
    }

    public static PathModel fromMap(Map<String, Object> map) {
        PathModel routeModel = new PathModel();
        // A missing or null options entry leaves options null, so callers must check it, whereas
        // points default to an empty list.
        routeModel.options = map.containsKey("options") && map.get("options") != null ? RouteOptions.fromMap((Map<String, Object>) map.get("options")) : null;
        // The inherited map helper turns each element map of the points list into a RoutePoint
        // through parsePoint.
        routeModel.points = map.containsKey("points") && map.get("points") != null ? map((List<Map<String, Object>>) map.get("points"), PathModel::parsePoint) : new ArrayList<>();
        return routeModel;
    }


    private static RoutePoint parsePoint(Map<String, Object> map) {
        return RoutePoint.fromMap(map);
    }
}
