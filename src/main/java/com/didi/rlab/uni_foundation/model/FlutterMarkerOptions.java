/*
 * Stores a marker's alpha, title, scale, layer, anchor, rotation and icon path, filled from Dart's
 * map by readMap. The static number helper turns a missing value into 0 and is shared by the line
 * and style classes in this package.
 */
package com.didi.rlab.uni_foundation.model;

import java.util.Map;

/**
 * A marker's look as Dart gives it; zero leaves the map's default.
 */
public class FlutterMarkerOptions {
    private double alpha;
    private String title;
    private double scale;
    private long zIndex;
    private double anchorX;
    private double anchorY;
    private double rotation;
    private String iconPath;

    public double getAlpha() {
        return alpha;
    }

    public String getTitle() {
        return title;
    }

    public double getScale() {
        return scale;
    }

    public long getZIndex() {
        return zIndex;
    }

    public void setZIndex(long zIndex) {
        this.zIndex = zIndex;
    }

    public double getAnchorX() {
        return anchorX;
    }

    public void setAnchorX(double anchorX) {
        this.anchorX = anchorX;
    }

    public double getAnchorY() {
        return anchorY;
    }

    public void setAnchorY(double anchorY) {
        this.anchorY = anchorY;
    }

    public double getRotation() {
        return rotation;
    }

    public String getIconPath() {
        return iconPath;
    }

    /**
     * Protected so that subclasses can fill the base fields. Any missing numeric key becomes 0,
     * and a missing title or iconPath stays null.
     */
    protected void readMap(Map<String, Object> map) {
        alpha = number(map.get("alpha")).doubleValue();
        title = (String) map.get("title");
        scale = number(map.get("scale")).doubleValue();
        // zIndex is truncated by longValue, e.g. 2.9 gives 2.
        zIndex = number(map.get("zIndex")).longValue();
        anchorX = number(map.get("anchorX")).doubleValue();
        anchorY = number(map.get("anchorY")).doubleValue();
        rotation = number(map.get("rotation")).doubleValue();
        iconPath = (String) map.get("iconPath");
    }

    /**
     * Package-private. A null gives the Integer 0, which the caller's intValue, longValue or
     * doubleValue turns into 0, 0L or 0.0; a value that is not a Number makes the cast throw.
     */
    static Number number(Object value) {
        return value == null ? 0 : (Number) value;
    }
}
