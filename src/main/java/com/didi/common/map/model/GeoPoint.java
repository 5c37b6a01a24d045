/*
 * Stores a coordinate as whole-number micro-degrees (degrees times 10^6) and can be written to and
 * read back from an Android Parcel. Equality and hashing use both integer fields, so two points
 * match only when both values are identical.
 */
package com.didi.common.map.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoPoint implements Parcelable {
    private int latitudeE6;
    private int longitudeE6;

    public GeoPoint() {
        latitudeE6 = -35000001;
        longitudeE6 = -135000001;
    }

    /**
     * Reads latitude then longitude, the same order writeToParcel writes them; changing one order
     * without the other swaps the fields.
     */
    private GeoPoint(Parcel parcel) {
        latitudeE6 = parcel.readInt();
        longitudeE6 = parcel.readInt();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GeoPoint)) {
            return false;
        }

        GeoPoint that = (GeoPoint) obj;
        return (this.latitudeE6 == that.latitudeE6) && (this.longitudeE6 == that.longitudeE6);
    }

    @Override
    public int hashCode() {
        return 31 * latitudeE6 + longitudeE6;
    }

    @Override
    public String toString() {
        // Prints longitude first: latitudeE6 39900000 and longitudeE6 116400000 give "116.4,39.9".
        return longitudeE6 / 1E6 + "," + latitudeE6 / 1E6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(latitudeE6);
        parcel.writeInt(longitudeE6);
    }

    public static final Creator<GeoPoint> CREATOR = new Creator<GeoPoint>() {
        @Override
        public GeoPoint createFromParcel(Parcel parcel) {
            return new GeoPoint(parcel);
        }

        @Override
        public GeoPoint[] newArray(int size) {
            return new GeoPoint[size];
        }
    };
}
