/*
 * Gson fills the fields by their serialized names. The parcel methods carry the same three fields
 * when the object is passed in a Parcel.
 */
package com.didi.rider.net.entity.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One message type of the message center, as the server sends it: type, name and iconUrl. The
 * local store gives a type's summary its name as title and its icon URL.
 */
public class MessageTypeItemNetEntity implements Parcelable {
    @SerializedName("type")
    public int type;

    @SerializedName("name")
    public String name;

    @SerializedName("iconUrl")
    public String iconUrl;

    public MessageTypeItemNetEntity() {
    }

    /**
     * Reads type, name and iconUrl in the order writeToParcel writes them; adding a field means
     * changing both methods in step.
     */
    protected MessageTypeItemNetEntity(Parcel in) {
        type = in.readInt();
        name = in.readString();
        iconUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(iconUrl);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<MessageTypeItemNetEntity> CREATOR = new Creator<MessageTypeItemNetEntity>() {
        @Override
        public MessageTypeItemNetEntity createFromParcel(Parcel in) {
            return new MessageTypeItemNetEntity(in);
        }

        @Override
        public MessageTypeItemNetEntity[] newArray(int size) {
            return new MessageTypeItemNetEntity[size];
        }
    };
}
