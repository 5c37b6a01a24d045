/*
 * Carries a single country code, read from JSON under its SerializedName key and passed between
 * Android components as a Parcel.
 */
package com.didi.rider.net.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.didi.rider.net.io.KeepField;
import com.google.gson.annotations.SerializedName;

public class UserLocationEntry implements Parcelable {

    @KeepField
    @SerializedName("countryCode")
    public String countryCode;

    /**
     * Reads the same single string that writeToParcel writes; any field added later must be read
     * here in the same order it is written.
     */
    protected UserLocationEntry(Parcel in) {
        countryCode = in.readString();
    }

    public static final Creator<UserLocationEntry> CREATOR = new Creator<UserLocationEntry>() {
        @Override
        public UserLocationEntry createFromParcel(Parcel in) {
            return new UserLocationEntry(in);
        }

        @Override
        public UserLocationEntry[] newArray(int size) {
            return new UserLocationEntry[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
