/*
 * Mutable builder of line settings. Converter.toPolylineOptions reads its points, color, width,
 * z-index and alpha. Alpha starts at 1.0, and every other field starts at Java's default.
 */
package com.didi.common.map.model;

import com.didi.common.map.internal.IMapElementOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a line is built from. Each setter returns this.
 */
public class LineOptions implements IMapElementOptions {
    /**
     * Final and never null, so getPoints() can go straight to Converter.toMapLatLngList. Points
     * keep insertion order, and duplicates are kept.
     */
    private final List<LatLng> points = new ArrayList<>();
    private int color;
    private int lineType;
    private float zIndex;
    private double width;
    private int borderWidth;
    private float alpha = 1.0f;
    private boolean lightPoint;
    private double spacing;

    /**
     * Appends the given points in order, so add(a, b) after add(c) leaves [c, a, b]. Calling it
     * with no arguments adds nothing.
     */
    public LineOptions add(LatLng... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    /**
     * Appends without clearing, unlike points(List).
     */
    public LineOptions addAll(List<LatLng> points) {
        this.points.addAll(points);
        return this;
    }

    /**
     * Replaces the whole list by clearing it first and then copying, so points(List.of(a)) on [c,
     * a, b] leaves [a].
     */
    public LineOptions points(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
        return this;
    }

    public LineOptions color(int color) {
        this.color = color;
        return this;
    }

    public LineOptions lineType(int lineType) {
        this.lineType = lineType;
        return this;
    }

    public LineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * Stored as a double but narrowed to float when converted to vendor options.
     */
    public LineOptions width(double width) {
        this.width = width;
        return this;
    }

    public LineOptions borderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public LineOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public LineOptions lightPoint(boolean lightPoint) {
        this.lightPoint = lightPoint;
        return this;
    }

    public LineOptions spacing(double spacing) {
        this.spacing = spacing;
        return this;
    }

    /**
     * Returns the live list rather than a copy, so a later conversion sees any points added since.
     */
    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getZIndex() {
        return zIndex;
    }

    public double getWidth() {
        return width;
    }

    public float getAlpha() {
        return alpha;
    }
}
