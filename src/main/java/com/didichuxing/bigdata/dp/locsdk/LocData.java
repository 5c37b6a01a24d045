/*
 * Immutable value record of one location; the constructor only stores its arguments, and
 * LocDataMerger builds a fresh instance rather than changing one.
 */
package com.didichuxing.bigdata.dp.locsdk;

/**
 * One location as the location service gave it: coordinates, accuracy in metres, the service's
 * confidence, the local and elapsed-realtime clocks of the request, and who produced it.
 */
public class LocData {
    public final double lon;
    public final double lat;
    public final int accuracy;
    public final double confidence;
    public final int speed;
    public final long timestamp;
    public final long localTime;
    public final long elapsedRealtime;
    public final String provider;
    public final String source;

    /**
     * Arguments run longitude before latitude, the same order DistanceUtil takes, and both are
     * doubles, so swapping them still compiles.
     */
    public LocData(double lon, double lat, int accuracy, double confidence, int speed, long timestamp, long localTime,
                   long elapsedRealtime, String provider, String source) {
        this.lon = lon;
        this.lat = lat;
        this.accuracy = accuracy;
        this.confidence = confidence;
        this.speed = speed;
        this.timestamp = timestamp;
        this.localTime = localTime;
        this.elapsedRealtime = elapsedRealtime;
        this.provider = provider;
        this.source = source;
    }
}
