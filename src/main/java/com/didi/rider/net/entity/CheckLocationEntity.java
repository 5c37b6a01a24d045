/*
 * Holds one integer code and passes it through an Android Parcel; the Parcel constructor reads
 * back exactly the single int that writeToParcel writes.
 */
package com.didi.rider.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckLocationEntity implements Parcelable {
    @SerializedName("code")
    public int code;
    
    public static final Creator<CheckLocationEntity> CREATOR = new Creator<CheckLocationEntity>() {
        @Override
        public CheckLocationEntity createFromParcel(Parcel source) {
            return new CheckLocationEntity(source);
        }
        
        @Override
        public CheckLocationEntity[] newArray(int size) {
            return new CheckLocationEntity[size];
        }
    };
    
    /**
     * A plain constructor leaves code at 0, while CheckLocationEntity_TypeAdapter sets it to -1
     * before parsing.
     */
    public CheckLocationEntity() {
    }
    
    protected CheckLocationEntity(Parcel in) {
        this.code = in.readInt();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
    }
}
