/*
 * Holds a line's color, type, dash, texture, layer and widths, filled from Dart's map by readMap,
 * which subclasses such as RouteOptions call before reading their own keys.
 */
package com.didi.rlab.uni_foundation.model;

import java.util.Map;

/**
 * A line's look as Dart gives it. A dash or texture type below zero is unset.
 */
public class FlutterLineOptions {
    private String color;
    private int lineType;
    /**
     * These -1 defaults hold until readMap runs, so a new instance also reports no dash or
     * texture.
     */
    private long dashType = -1;
    private long textureType = -1;
    private long zIndex;
    private double width;
    private long borderWidth;

    public String getColor() {
        return color;
    }

    public int getLineType() {
        return lineType;
    }

    public long getDashType() {
        return dashType;
    }

    public long getTextureType() {
        return textureType;
    }

    public long getZIndex() {
        return zIndex;
    }

    public double getWidth() {
        return width;
    }

    public long getBorderWidth() {
        return borderWidth;
    }

    protected void readMap(Map<String, Object> map) {
        color = (String) map.get("color");
        // Missing numeric keys read as 0 through FlutterMarkerOptions.number, except dashType and
        // textureType, which fall back to -1, so an explicit 0 stays distinct from an absent
        // value.
        lineType = FlutterMarkerOptions.number(map.get("lineType")).intValue();
        dashType = map.get("dashType") == null ? -1 : ((Number) map.get("dashType")).longValue();
        textureType = map.get("textureType") == null ? -1 : ((Number) map.get("textureType")).longValue();
        zIndex = FlutterMarkerOptions.number(map.get("zIndex")).longValue();
        // width keeps its fraction, while borderWidth is truncated by longValue, e.g. 1.5 gives 1.
        width = FlutterMarkerOptions.number(map.get("width")).doubleValue();
        borderWidth = FlutterMarkerOptions.number(map.get("borderWidth")).longValue();
    }
}
