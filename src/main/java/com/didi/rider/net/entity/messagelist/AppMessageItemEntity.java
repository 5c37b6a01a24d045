/*
 * Message list item carrying type, text and status. Gson maps it from JSON by these names, and
 * Android components pass it as a Parcelable.
 */
package com.didi.rider.net.entity.messagelist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppMessageItemEntity implements Parcelable {
    @SerializedName("type")
    public int type;
    @SerializedName("text")
    public String text;
    @SerializedName("status")
    public int status;

    public AppMessageItemEntity() {
    }

    /**
     * Reads in the same order writeToParcel writes (type, text, status). Changing one order
     * without the other corrupts the fields.
     */
    protected AppMessageItemEntity(Parcel in) {
        type = in.readInt();
        text = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(text);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android and MessageListEntity's createTypedArrayList use this to rebuild items from a
     * parcel.
     */
    public static final Creator<AppMessageItemEntity> CREATOR = new Creator<AppMessageItemEntity>() {
        @Override
        public AppMessageItemEntity createFromParcel(Parcel in) {
            return new AppMessageItemEntity(in);
        }

        @Override
        public AppMessageItemEntity[] newArray(int size) {
            return new AppMessageItemEntity[size];
        }
    };
}
