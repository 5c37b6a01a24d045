package com.didi.map.outer.model;

/**
 * A class to hold a lat/lng coordinate with an intensity value.
 */
public class WeightedLatLng {

    private double intensity;
    private LatLng position;

    public WeightedLatLng(LatLng position, double intensity) {
        this.position = position;
        this.intensity = intensity;
    }
    
    /**
     * Read-only holder pairing a position with an intensity weight.
     */
    public double getIntensity() {
        return intensity;
    }
    
    public LatLng getPosition() {
        return position;
    }

}
