/*
 * Holds a server timestamp and an offset as longs, filled by Gson or the dedicated type adapter,
 * and can travel both as a Parcelable and through Java serialization. The parcel constructor reads
 * the two longs in the order writeToParcel writes them, timestamp then offset. Swapping either
 * side would silently exchange the values.
 */
package com.didi.rider.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 同步时间
 */
public class TimeEntity implements Parcelable, Serializable {

    /** 服务器时间戳*/
    @SerializedName("timestamp")
    public long timestamp;

    /**
     * 时间差
     */
    @SerializedName("offset")
    public long offset;

    /**
     * A fixed value keeps Java serialization compatible for as long as the field layout stays the
     * same.
     */
    private static final long serialVersionUID = 3671609568393215377L;

    public static final Creator<TimeEntity> CREATOR = new Creator<TimeEntity>() {
        @Override
        public TimeEntity createFromParcel(Parcel in) {
            return new TimeEntity(in);
        }

        @Override
        public TimeEntity[] newArray(int size) {
            return new TimeEntity[size];
        }
    };

    public TimeEntity() {
    }

    protected TimeEntity(Parcel parcel) {
        timestamp = parcel.readLong();
        offset = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(timestamp);
        parcel.writeLong(offset);

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
