package com.didi.rider.net.entity.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One message type of the message center. The server sends type, name and iconUrl; title and
 * jumpUrl are read by the local store.
 */
public class MessageTypeItemNetEntity implements Parcelable {
    @SerializedName("type")
    public int type;

    @SerializedName("name")
    public String name;

    @SerializedName("iconUrl")
    public String iconUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("jumpUrl")
    public String jumpUrl;

    public MessageTypeItemNetEntity() {
    }

    protected MessageTypeItemNetEntity(Parcel in) {
        type = in.readInt();
        name = in.readString();
        iconUrl = in.readString();
        title = in.readString();
        jumpUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeString(title);
        dest.writeString(jumpUrl);
    }

    @Override
    public int describeContents() {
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
