/*
 * Extends the shared line options with an area's fill and stroke colors and a width, all read from
 * Dart's map in fromMap.
 */
package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.model.FlutterLineOptions;

import java.util.Map;

/**
 * A route line's or area's look as Dart gives it. The line width is the area's stroke width.
 */
public class RouteOptions extends FlutterLineOptions {
    private String fillColor;
    private String strokeColor;
    private int lineWidth;

    public String getFillColor() {
        return fillColor;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getStrokeWidth() {
        return lineWidth;
    }

    public static RouteOptions fromMap(Map<String, Object> map) {
        RouteOptions options = new RouteOptions();
        // The inherited fields are read first through readMap, then the three fields of this class
        // from the same map.
        options.readMap(map);
        options.fillColor = (String) map.get("fillColor");
        options.strokeColor = (String) map.get("strokeColor");
        // A missing lineWidth becomes 0, and a fractional one is truncated by intValue, e.g. 2.7
        // gives 2.
        options.lineWidth = map.get("lineWidth") == null ? 0 : ((Number) map.get("lineWidth")).intValue();
        return options;
    }
}
