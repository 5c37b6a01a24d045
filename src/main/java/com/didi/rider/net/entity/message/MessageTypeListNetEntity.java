/*
 * Holds the list of message types under the JSON key "types" and lets it travel through an Android
 * Parcel.
 */
package com.didi.rider.net.entity.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageTypeListNetEntity implements Parcelable {
    @SerializedName("types")
    public List<MessageTypeItemNetEntity> typeList;

    public MessageTypeListNetEntity() {
    }

    protected MessageTypeListNetEntity(Parcel in) {
        // Must read in the same order that writeToParcel writes. createTypedArrayList restores a
        // null list as null and rebuilds each element through MessageTypeItemNetEntity.CREATOR.
        typeList = in.createTypedArrayList(MessageTypeItemNetEntity.CREATOR);
    }

    public static final Creator<MessageTypeListNetEntity> CREATOR = new Creator<MessageTypeListNetEntity>() {
        @Override
        public MessageTypeListNetEntity createFromParcel(Parcel in) {
            return new MessageTypeListNetEntity(in);
        }

        @Override
        public MessageTypeListNetEntity[] newArray(int size) {
            return new MessageTypeListNetEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records the size, or a null marker, ahead of the elements.
        dest.writeTypedList(typeList);
    }
}
