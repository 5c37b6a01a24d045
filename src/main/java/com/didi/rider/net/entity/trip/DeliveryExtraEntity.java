/*
 * Carries the name and remark of a delivery method, the nested deliveryMethod object of a
 * delivery, and passes both strings through a Parcel.
 */
package com.didi.rider.net.entity.trip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeliveryExtraEntity implements Parcelable {
    /***
     * 配送方式名称
     */
    @SerializedName("name")
    public String name;

    /***
     * 配送方式备注
     */
    @SerializedName("remark")
    public String remark;

    public DeliveryExtraEntity(){
    }

    /**
     * Reads name and then remark, the order writeToParcel writes them, so the two methods must
     * change together.
     */
    protected DeliveryExtraEntity(Parcel in) {
        name = in.readString();
        remark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeliveryExtraEntity> CREATOR = new Creator<DeliveryExtraEntity>() {
        @Override
        public DeliveryExtraEntity createFromParcel(Parcel in) {
            return new DeliveryExtraEntity(in);
        }

        @Override
        public DeliveryExtraEntity[] newArray(int size) {
            return new DeliveryExtraEntity[size];
        }
    };
}
