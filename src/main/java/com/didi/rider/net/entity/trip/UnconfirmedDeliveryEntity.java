/*
 * Models one delivery offer awaiting rider confirmation, parsed from JSON by the Gson field names
 * and passed between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * both let DeliveryEntity handle its own fields first. They then walk this class's fields in one
 * fixed order, so the two must change together. equals and hashCode build on the superclass
 * versions, while toString reports only the inherited id.
 */
package com.didi.rider.net.entity.trip;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.didi.sofa.utils.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressLint("Serializable")
public class UnconfirmedDeliveryEntity extends DeliveryEntity implements Parcelable {

    @SerializedName("poiId")
    public String poiId;

    @SerializedName("lat")
    public double lat;

    @SerializedName("lng")
    public double lng;

    @SerializedName("isConfirm")
    public int isConfirm;

    @SerializedName("confirmCountDown")
    public int confirmCountDown;

    @SerializedName("finishDist")
    public String finishDist;

    @SerializedName("distType")
    public int distType;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    /**
     * Still parcelled and compared in equals, so removing it means editing both Parcel methods and
     * equals.
     */
    @SerializedName("totalPricing")
    @Deprecated
    public int totalPricing;

    @SerializedName("estimatedIncomeDes")
    public String estimatedIncomeDes;

    @SerializedName("notice")
    public String notice;

    @SerializedName("isEnhanceNotice")
    public boolean isEnhanceNotice;

    @SerializedName("unsafeOrder")
    public boolean unsafeOrder;

    @SerializedName("safetyTips")
    public String safetyTips;

    public UnconfirmedDeliveryEntity() {

    }

    /**
     * Reads the superclass part first, then each field in exactly the order writeToParcel writes
     * them; adding, dropping or reordering a field on one side only shifts every later read onto
     * the wrong bytes.
     */
    protected UnconfirmedDeliveryEntity(Parcel in) {
        super(in);
        this.poiId = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.isConfirm = in.readInt();
        this.confirmCountDown = in.readInt();
        this.finishDist = in.readString();
        this.distType = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.totalPricing = in.readInt();
        this.estimatedIncomeDes = in.readString();
        this.notice = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        this.isEnhanceNotice = (in.readByte() != 0);
        this.unsafeOrder = (in.readByte() != 0);
        this.safetyTips = in.readString();
    }

    /**
     * Returns false unless the superclass equality holds, then compares poiId, coordinates,
     * isConfirm, finishDist, totalPricing, notice, title and subtitle; confirmCountDown, distType,
     * estimatedIncomeDes, isEnhanceNotice and the safety fields play no part, so two entities
     * differing only there compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UnconfirmedDeliveryEntity)) {
            return false;
        }

        UnconfirmedDeliveryEntity other = (UnconfirmedDeliveryEntity) obj;
        return ObjectUtils.isEqual(poiId, other.poiId)
                && ObjectUtils.isEqual(lat, other.lat)
                && ObjectUtils.isEqual(lng, other.lng)
                && ObjectUtils.isEqual(isConfirm, other.isConfirm)
                && ObjectUtils.isEqual(finishDist, other.finishDist)
                && ObjectUtils.isEqual(totalPricing, other.totalPricing)
                && ObjectUtils.isEqual(notice, other.notice)
                && ObjectUtils.isEqual(title, other.title)
                && ObjectUtils.isEqual(subtitle, other.subtitle);
    }

    /**
     * Mixes the superclass hash with the inherited status and a subset of this class's fields
     * through Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(),
                notice, finishDist, poiId, status, isConfirm, confirmCountDown, totalPricing, lng, lat);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.poiId);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeInt(this.isConfirm);
        dest.writeInt(this.confirmCountDown);
        dest.writeString(this.finishDist);
        dest.writeInt(this.distType);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeInt(this.totalPricing);
        dest.writeString(this.estimatedIncomeDes);
        dest.writeString(this.notice);
        dest.writeByte(this.isEnhanceNotice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unsafeOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.safetyTips);
    }

    /**
     * Parcel readers use this to rebuild instances through the protected Parcel constructor and to
     * size typed arrays.
     */
    public static final Creator<UnconfirmedDeliveryEntity> CREATOR = new Creator<UnconfirmedDeliveryEntity>() {
        @Override
        public UnconfirmedDeliveryEntity createFromParcel(Parcel source) {
            return new UnconfirmedDeliveryEntity(source);
        }

        @Override
        public UnconfirmedDeliveryEntity[] newArray(int size) {
            return new UnconfirmedDeliveryEntity[size];
        }
    };

    /**
     * Prints only the inherited id, so log lines identify the delivery without its location,
     * pricing or texts.
     */
    @Override
    public String toString() {
        return "{id: " + id + "}";
    }
}
