/*
 * A plain mutable bean; toMap copies its four fields into a new HashMap under fixed keys, boxing
 * them as Double and Long.
 */
package com.didi.rlab.uni_foundation.location;

import java.util.HashMap;
import java.util.Map;

/**
 * A position as Dart and the H5 bridge read it.
 */
public class LocationInfo {

    private double latitude;
    private double longitude;
    /**
     * accuracy and time have setters but no getters, so they leave the object only through toMap.
     */
    private double accuracy;
    private long time;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Fields never set appear as 0 instead of being left out, so a fresh object maps latitude to
     * 0.0.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("accuracy", accuracy);
        map.put("time", time);
        return map;
    }
}
