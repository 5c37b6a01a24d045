/*
 * Holds a location, an int timestamp and a source type, built through the nested Builder.
 * getProviderType turns the location's provider string into a small numeric code. The builder sets
 * only time and location; sourceType is assigned afterwards through the package-private setter.
 */
package com.didi.rider.service.location;

import android.annotation.SuppressLint;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

@SuppressLint("DeclarationOrder")
final public class UploadRiderInfo {
    private int sourceType;
    private int currentTime;
    private DIDILocation location;

    /**
     * The builder carries no source type, so sourceType stays 0 until setSourceType is called.
     */
    private UploadRiderInfo(Builder builder) {

        this.currentTime = builder.mCurrentTime;
        this.location = builder.mLocation;
    }

    void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    int getSourceType() {
        return sourceType;
    }

    public DIDILocation getLocation() {
        return location;
    }

    int getCurrentTime() {
        return currentTime;
    }

    /**
     * Returns -1 for a null location. Otherwise "gps" maps to 0, "didi_wifi" to 1, "didi_cell" to
     * 2, "nlp_network" to 3, and any other string to -1. Example: a didi_cell fix gives 2.
     */
    int getProviderType() {
        if (location == null) {
            return -1;
        }
        int result;
        // A switch on a String calls hashCode on it, so a null provider throws
        // NullPointerException.
        switch (location.getProvider()) {
            case "gps":
                result = 0;
                break;
            case "didi_wifi":
                result = 1;
                break;
            case "didi_cell":
                result = 2;
                break;
            case "nlp_network":
                result = 3;
                break;
            default:
                result = -1;
                break;
        }
        // Hands back the same code for 0 to 3 and -1 for anything else, so the value from the
        // first switch comes out unchanged.
        switch (result) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return -1;
        }
    }


    /**
     * Fields default to 0 and null, so a build() with no setters yields time 0 and a null
     * location, for which getProviderType returns -1.
     */
    static class Builder {
        private int mCurrentTime;
        private DIDILocation mLocation;


        public Builder location(DIDILocation location) {
            this.mLocation = location;
            return this;
        }

        public Builder time(int time) {
            this.mCurrentTime = time;
            return this;
        }


        public UploadRiderInfo build() {
            return new UploadRiderInfo(this);
        }
    }
}
