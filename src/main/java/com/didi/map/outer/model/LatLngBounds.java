/*
 * Stores the two corners as given; nothing checks that southwest lies south and west of northeast.
 */
package com.didi.map.outer.model;

/**
 * The area between a south-west and a north-east corner.
 */
public class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
