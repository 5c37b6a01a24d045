// Stand-in for the navigation library's model.LatLng: a latitude and longitude in degrees, compared by value.
package com.google.android.apps.gmm.map.api.model;

public final class LatLng {
    public static final LatLng DEFAULT = new LatLng(0.0, 0.0);

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }
}
