/*
 * Holds the deliveryData list of RejectOrderItem entries, each pairing a delivery id with a judge
 * id, and lets both the list and each item travel through a Parcel. The outer entity writes the
 * list as a typed list and rebuilds it with the item CREATOR. The item's own Parcel constructor
 * and writeToParcel therefore define the per-entry format, and those two must keep deliveryID
 * before judgeID.
 */
package com.didi.rider.net.entity.trip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RejectOrderEntity implements Parcelable {
    /**
     * One entry of deliveryData. It is static, so it needs no outer instance to be created by Gson
     * or the Parcel.
     */
    public static class RejectOrderItem implements Parcelable {
        public static final Parcelable.Creator<RejectOrderItem> CREATOR = new Parcelable.Creator<RejectOrderItem>() {
            @Override
            public RejectOrderItem createFromParcel(Parcel source) {
                return new RejectOrderItem(source);
            }

            @Override
            public RejectOrderItem[] newArray(int size) {
                return new RejectOrderItem[size];
            }
        };

        @SerializedName("deliveryID")
        public String deliveryID;
        @SerializedName("judgeID")
        public String judgeID;

        public RejectOrderItem() {
        }

        /**
         * Package-private and reached through CREATOR. Reads deliveryID then judgeID, matching
         * writeToParcel.
         */
        RejectOrderItem(Parcel in) {
            deliveryID = in.readString();
            judgeID = in.readString();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(deliveryID);
            dest.writeString(judgeID);
        }
    }

    public static final Parcelable.Creator<RejectOrderEntity> CREATOR = new Parcelable.Creator<RejectOrderEntity>() {
        @Override
        public RejectOrderEntity createFromParcel(Parcel source) {
            return new RejectOrderEntity(source);
        }

        @Override
        public RejectOrderEntity[] newArray(int size) {
            return new RejectOrderEntity[size];
        }
    };

    @SerializedName("deliveryData")
    public List<RejectOrderItem> deliveryData;

    public RejectOrderEntity() {
    }

    protected RejectOrderEntity(Parcel in) {
        // createTypedArrayList builds a new ArrayList with RejectOrderItem.CREATOR, or returns
        // null when a null list was written, so deliveryData keeps its null state across the
        // Parcel.
        deliveryData = in.createTypedArrayList(RejectOrderItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list size, then each item through RejectOrderItem.writeToParcel. A null list
        // is recorded as null.
        dest.writeTypedList(deliveryData);
    }
}
