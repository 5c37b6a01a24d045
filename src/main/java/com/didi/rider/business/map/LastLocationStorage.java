/*
 * Persists the map's last latitude and longitude in two long entries, so a position survives
 * restarts and is read back exactly.
 */
package com.didi.rider.business.map;

import com.didi.rider.base.RiderBaseStorage;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

/**
 * The last position the map showed, kept across starts. 0.0 means nothing is stored.
 */
public final class LastLocationStorage extends RiderBaseStorage {
    private static final String KEY_LATITUDE = "last_latitude";
    private static final String KEY_LONGITUDE = "last_longitude";

    public LastLocationStorage() {
        super(null);
    }

    /**
     * A null location keeps the stored one.
     */
    public void saveLocation(DIDILocation location) {
        if (location == null) {
            return;
        }
        // Storing the raw bits of the double makes the round trip exact; for example, 19.4326
        // reads back as 19.4326 to the last bit.
        setLong(KEY_LATITUDE, Double.doubleToLongBits(location.getLatitude()));
        setLong(KEY_LONGITUDE, Double.doubleToLongBits(location.getLongitude()));
    }

    public double getLatitude() {
        // has() tells "never saved" apart from a stored value, so the 0.0 fallback applies only to
        // a missing key.
        return has(KEY_LATITUDE) ? Double.longBitsToDouble(getLong(KEY_LATITUDE)) : 0.0;
    }

    public double getLongitude() {
        return has(KEY_LONGITUDE) ? Double.longBitsToDouble(getLong(KEY_LONGITUDE)) : 0.0;
    }
}
