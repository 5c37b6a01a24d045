/*
 * Holds two mutable public doubles; nothing checks their ranges.
 */
package com.didi.map.outer.model;

/**
 * A point on the map in degrees.
 */
public class LatLng {

    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // For example, latitude 39.9 and longitude 116.3 print as LatLng{39.9,116.3}.
        return "LatLng{" + latitude + "," + longitude + "}";
    }
}
