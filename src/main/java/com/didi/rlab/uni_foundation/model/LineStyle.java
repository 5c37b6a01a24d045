/*
 * Describes one route line's layer, width, color, light-point flag, spacing, type and alpha,
 * decoded from Dart's map in fromMap, which TripModel calls for each of its three styles.
 */
package com.didi.rlab.uni_foundation.model;

import java.util.Map;

/**
 * How one kind of route line is drawn.
 */
public class LineStyle {
    private long zIndex;
    private double width;
    private String color;
    private boolean lightPoint;
    private double spacing;
    private long lineType;
    private double alpha;

    public long getZIndex() {
        return zIndex;
    }

    public double getWidth() {
        return width;
    }

    public String getColor() {
        return color;
    }

    public boolean isLightPoint() {
        return lightPoint;
    }

    public double getSpacing() {
        return spacing;
    }

    public long getLineType() {
        return lineType;
    }

    public double getAlpha() {
        return alpha;
    }

    public static LineStyle fromMap(Map<String, Object> map) {
        // A null map gives null rather than a default style, so callers of TripModel's style
        // getters must allow null.
        if (map == null) {
            return null;
        }
        LineStyle style = new LineStyle();
        // Numbers missing from the map read as 0 through FlutterMarkerOptions.number.
        style.zIndex = FlutterMarkerOptions.number(map.get("zIndex")).longValue();
        style.width = FlutterMarkerOptions.number(map.get("width")).doubleValue();
        style.color = (String) map.get("color");
        // Only a Boolean true turns light points on; a missing key gives false.
        style.lightPoint = Boolean.TRUE.equals(map.get("lightPoint"));
        style.spacing = FlutterMarkerOptions.number(map.get("spacing")).doubleValue();
        style.lineType = FlutterMarkerOptions.number(map.get("lineType")).longValue();
        style.alpha = FlutterMarkerOptions.number(map.get("alpha")).doubleValue();
        return style;
    }
}
