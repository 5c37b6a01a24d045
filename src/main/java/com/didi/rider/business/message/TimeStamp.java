/*
 * Parcelable wrapper around a single millisecond value, so a timestamp can travel in a Bundle or
 * Intent. writeToParcel and the Parcel constructor must write and read the same single long.
 */
package com.didi.rider.business.message;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeStamp implements Parcelable {

    public long timeMillis;

    public static final Parcelable.Creator<TimeStamp> CREATOR = new Parcelable.Creator<TimeStamp>() {
        @Override
        public TimeStamp createFromParcel(Parcel source) {
            return new TimeStamp(source);
        }

        @Override
        public TimeStamp[] newArray(int size) {
            return new TimeStamp[size];
        }
    };

    /**
     * Leaves timeMillis at 0 until a caller sets it.
     */
    public TimeStamp(){

    }

    protected TimeStamp(Parcel in) {
        this.timeMillis = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timeMillis);
    }
}
