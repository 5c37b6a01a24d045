/*
 * Serializes a list of route points into a map for transfer.
 */
package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.uniapi.UniModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PositionParams extends UniModel {

    private List<RoutePoint> points;

    public void setPoints(List<RoutePoint> points) {
        this.points = points;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // Each RoutePoint becomes its own map through toMap, and the resulting list goes under the
        // single key positionModel.
        map.put("positionModel", map(points, point -> PositionParams.pointToMap(point)));
        return map;
    }

    private static Map pointToMap(RoutePoint point) {
        return point.toMap();
    }
}
