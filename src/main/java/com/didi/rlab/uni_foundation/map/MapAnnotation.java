/*
 * Built only through fromMap, which reads each field from Dart's map once; the getters then return
 * those values, and nothing here changes them afterwards. Numbers go through number, so a missing
 * numeric key becomes 0, while a missing string stays null.
 */
package com.didi.rlab.uni_foundation.map;

import java.util.Map;

/**
 * A station to mark on the map, as Dart gives it.
 */
public class MapAnnotation {
    private double latitude;
    private double longitude;
    private String stationId;
    private String stationName;
    private long stationType;
    private long stationStatus;
    private long type;
    private String title;
    private boolean clickable;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public long getStationType() {
        return stationType;
    }

    public long getStationStatus() {
        return stationStatus;
    }

    public long getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClickable() {
        return clickable;
    }

    public static MapAnnotation fromMap(Map<String, Object> map) {
        MapAnnotation annotation = new MapAnnotation();
        // Any boxed Number works: an Integer 31 sent from Dart becomes 31.0 through doubleValue.
        annotation.latitude = number(map.get("latitude")).doubleValue();
        annotation.longitude = number(map.get("longitude")).doubleValue();
        annotation.stationId = (String) map.get("stationId");
        annotation.stationName = (String) map.get("stationName");
        annotation.stationType = number(map.get("stationType")).longValue();
        annotation.stationStatus = number(map.get("stationStatus")).longValue();
        annotation.type = number(map.get("type")).longValue();
        annotation.title = (String) map.get("title");
        // Only a Boolean true counts, so a missing key, false or the string "true" all give false;
        // the key read is isClickable.
        annotation.clickable = Boolean.TRUE.equals(map.get("isClickable"));
        return annotation;
    }

    private static Number number(Object value) {
        // A present value that is not a Number throws ClassCastException; the 0 default is an
        // Integer, so doubleValue and longValue give 0.0 and 0.
        return value == null ? 0 : (Number) value;
    }
}
