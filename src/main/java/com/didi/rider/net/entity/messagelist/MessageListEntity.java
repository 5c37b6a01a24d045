/*
 * Response carrying a list of message items plus errno and errmsg. Gson maps it by these names,
 * and Android can pass it as a Parcelable.
 */
package com.didi.rider.net.entity.messagelist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageListEntity implements Parcelable {
    @SerializedName("list")
    public List<AppMessageItemEntity> list;
    @SerializedName("errno")
    public int errno;
    @SerializedName("errmsg")
    public String errmsg;

    public MessageListEntity() {
    }

    protected MessageListEntity(Parcel in) {
        // Fields are read in the order writeToParcel writes them: list, errno, errmsg. The list is
        // rebuilt with the item CREATOR, and a list written as null comes back null.
        list = in.createTypedArrayList(AppMessageItemEntity.CREATOR);
        errno = in.readInt();
        errmsg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each item through its own writeToParcel.
        dest.writeTypedList(list);
        dest.writeInt(errno);
        dest.writeString(errmsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageListEntity> CREATOR = new Creator<MessageListEntity>() {
        @Override
        public MessageListEntity createFromParcel(Parcel in) {
            return new MessageListEntity(in);
        }

        @Override
        public MessageListEntity[] newArray(int size) {
            return new MessageListEntity[size];
        }
    };
}
