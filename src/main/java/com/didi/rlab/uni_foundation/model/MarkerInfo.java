/*
 * Adds a station's id, name, type and status to the inherited marker options. They are set through
 * setters rather than read from a map, and toString prints them.
 */
package com.didi.rlab.uni_foundation.model;

/**
 * A station marker; its text names the station, so it serves as the marker's tag.
 */
public class MarkerInfo extends FlutterMarkerOptions {
    private String stationId;
    private String stationName;
    private long stationType;
    private long stationStatus;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public long getStationType() {
        return stationType;
    }

    public void setStationType(long stationType) {
        this.stationType = stationType;
    }

    public long getStationStatus() {
        return stationStatus;
    }

    public void setStationStatus(long stationStatus) {
        this.stationStatus = stationStatus;
    }

    @Override
    public String toString() {
        return "MarkerInfo{stationId=" + stationId + ", stationName=" + stationName
                + ", stationType=" + stationType + ", stationStatus=" + stationStatus + "}";
    }
}
