// Stand-in for the navigation library's model coordinate: a latitude and longitude in degrees.
package com.google.android.apps.gmm.map.api.model;

public class GeoCoordinate {
    public final double latitude;
    public final double longitude;

    public GeoCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
