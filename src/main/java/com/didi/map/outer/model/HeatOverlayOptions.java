/*
 * Collects what a heat overlay needs through chained setters that return this. The radius defaults
 * to 0, and the generator and mapper to null until they are set. The two nested interfaces declare
 * no methods here and serve only as types for those settings.
 */
package com.didi.map.outer.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What a heat overlay is made from: weighted points, the spread radius in pixels, and the tile
 * generator and colour mapper the map engine draws it with.
 */
public class HeatOverlayOptions {

    /** Makes the overlay's tiles; the map engine calls it. */
    public interface HeatTileGenerator {
    }

    /** Maps a heat value to a colour; the map engine calls it. */
    public interface ColorMapper {
    }

    private final List<WeightedLatLng> data = new ArrayList<>();
    private int radius;
    private HeatTileGenerator heatTileGenerator;
    private ColorMapper colorMapper;

    /**
     * Appends to the held list, so repeated calls add up; a null list throws from
     * ArrayList.addAll.
     */
    public HeatOverlayOptions data(List<WeightedLatLng> data) {
        this.data.addAll(data);
        return this;
    }

    public HeatOverlayOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public HeatOverlayOptions heatTileGenerator(HeatTileGenerator heatTileGenerator) {
        this.heatTileGenerator = heatTileGenerator;
        return this;
    }

    public HeatOverlayOptions colorMapper(ColorMapper colorMapper) {
        this.colorMapper = colorMapper;
        return this;
    }

    /**
     * Returns the held list itself, so changes to it change the overlay's points.
     */
    public List<WeightedLatLng> getData() {
        return data;
    }

    public int getRadius() {
        return radius;
    }

    public HeatTileGenerator getHeatTileGenerator() {
        return heatTileGenerator;
    }

    public ColorMapper getColorMapper() {
        return colorMapper;
    }
}
