/*
 * Parcelable holder of a destination point, its name and an outside-navigation mode, so the three
 * can travel between Android components in a Parcel.
 */
package com.didi.rider.business.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.didi.common.map.model.LatLng;

public final class LocationInfo implements Parcelable {

    private LatLng dest;
    private String destName;
    private int outNavigationMode;

    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            return new LocationInfo(in);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    /**
     * Fields are read in exactly the order writeToParcel writes them (point, name, mode);
     * reordering either side misreads the parcel.
     */
    private LocationInfo(Parcel in) {
        // LatLng's class loader is passed so the nested parcelable can be rebuilt.
        dest = in.readParcelable(LatLng.class.getClassLoader());
        destName = in.readString();
        outNavigationMode = in.readInt();
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.dest, flags);
        dest.writeString(destName);
        dest.writeInt(outNavigationMode);
    }

    @Override
    public String toString() {
        return "LocationInfo{" +
                "mDest=" + dest +
                ", mDestName='" + destName + '\'' +
                ", mOutNavigationMode=" + outNavigationMode +
                '}';
    }
}
