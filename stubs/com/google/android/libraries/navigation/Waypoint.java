// Stand-in for the Navigation API's destination point (outside SDK, not available).
package com.google.android.libraries.navigation;

public final class Waypoint {

    private final double latitude;
    private final double longitude;
    private final String title;

    private Waypoint(double latitude, double longitude, String title) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
    }

    public static Waypoint fromLatLng(double latitude, double longitude, String title) {
        return new Waypoint(latitude, longitude, title);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "Waypoint{" + latitude + "," + longitude + ",title=" + title + "}";
    }
}
