/*
 * An immutable snapshot of a platform Location. The constructor copies the fields into final
 * fields, and create first builds a Location from a LocData and its extras. Because every value is
 * copied at construction, later changes to the source Location do not show here. getSource and
 * getGpsSource are both derived from the stored provider name.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;

/**
 * One located point: WGS-84 coordinates with accuracy in metres, as the platform's provider gave
 * it.
 */
public class DIDILocation {

    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final float speed;
    private final double altitude;
    private final float bearing;
    private final String provider;
    private final long time;

    /**
     * Each getter is read once; the platform returns 0 for altitude or bearing when the Location
     * has none, so those fields hold 0 rather than a missing mark.
     */
    public DIDILocation(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.accuracy = location.getAccuracy();
        this.speed = location.getSpeed();
        this.altitude = location.getAltitude();
        this.bearing = location.getBearing();
        this.provider = location.getProvider();
        this.time = location.getTime();
    }

    /** A location the location service gave, with the extras the caller adds (may be null). */
    public static DIDILocation create(LocData data, android.os.Bundle extras) {
        // Only the provider, coordinates, accuracy, speed and time come from the data; altitude
        // and bearing stay at the new Location's zero defaults.
        Location location = new Location(data.provider);
        location.setLongitude(data.lon);
        location.setLatitude(data.lat);
        location.setAccuracy(data.accuracy);
        location.setSpeed(data.speed);
        location.setTime(data.timestamp);
        // The extras are set on the temporary Location only; the constructor copies no extras into
        // the snapshot.
        location.setExtras(extras);
        return new DIDILocation(location);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getSpeed() {
        return speed;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getBearing() {
        return bearing;
    }

    public String getProvider() {
        return provider;
    }

    /** Where the point came from; here always the platform provider's name. */
    public String getSource() {
        // Returns the same value as getProvider.
        return provider;
    }

    /** 1 for a satellite fix, 0 for any other provider. */
    public int getGpsSource() {
        // The constant comes first, so a null provider gives 0 instead of throwing; "gps" gives 1
        // and "network" gives 0.
        return android.location.LocationManager.GPS_PROVIDER.equals(provider) ? 1 : 0;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        // Only the coordinates, accuracy and provider are printed, not speed, altitude, bearing or
        // time.
        return "DIDILocation{" + latitude + "," + longitude + " acc=" + accuracy + " " + provider + "}";
    }
}
