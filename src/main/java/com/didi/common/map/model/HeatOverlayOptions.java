/*
 * Collects weighted points in two parallel lists plus a radius. Converter.toHeatOverlayOptions
 * zips the lists by index into vendor weighted points.
 */
package com.didi.common.map.model;

import com.didi.common.map.internal.IMapElementOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * What a heat overlay is built from: weighted points and the radius each spreads over. Each setter
 * returns this.
 */
public class HeatOverlayOptions implements IMapElementOptions {
    private final List<LatLng> points = new ArrayList<>();
    private final List<Double> intensities = new ArrayList<>();
    private int radius;

    /**
     * Appends to both lists in one step, which keeps index i of points paired with index i of
     * intensities. Duplicate points are kept as separate entries.
     */
    public HeatOverlayOptions add(LatLng point, double intensity) {
        points.add(point);
        intensities.add(intensity);
        return this;
    }

    /**
     * Copied unchanged into the vendor options' radius, with 0 by default.
     */
    public HeatOverlayOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<Double> getIntensities() {
        return intensities;
    }

    public int getRadius() {
        return radius;
    }
}
