/*
 * Holds one stop of a trip, with address, position, times, status, cash figures, deliveries, a
 * notice and house details, read from JSON through the SerializedName keys. It can travel between
 * Android components as a Parcelable, whose constructor and writeToParcel must read and write the
 * same fields in the same order. equals and hashCode compare the same nineteen fields;
 * isUnconfirm, isUnconfirmCurrent and cashAdvancesCountDisplay play no part in either. clone and
 * deepCopy produce a copy with its own list of copied deliveries, and the nested HouseInfo carries
 * a title and content with its own parcel and equality code.
 */
package com.didi.rider.net.entity.trip;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.didi.sofa.utils.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StationEntity implements Parcelable, Cloneable {
    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates a typed array of
     * the given size.
     */
    public static final Creator<StationEntity> CREATOR = new Creator<StationEntity>() {
        @Override
        public StationEntity createFromParcel(Parcel in) {
            return new StationEntity(in);
        }

        @Override
        public StationEntity[] newArray(int size) {
            return new StationEntity[size];
        }
    };
    @SerializedName("addressDesc")
    public String addressDesc;
    @SerializedName("type")
    public int type;
    @SerializedName("status")
    public int status;
    @SerializedName("waitTime")
    public long waitTime;
    @SerializedName("addressName")
    public String addressName;
    @SerializedName("poiId")
    public String poiId;
    @SerializedName("lng")
    public double lng;
    @SerializedName("lat")
    public double lat;
    @SerializedName("arrivalTime")
    public long arrivalTime;
    @SerializedName("cashAdvancesCount")
    public int cashAdvancesCount;
    @SerializedName("cashReceivableCount")
    public int cashReceivableCount;
    @SerializedName("cashAdvancesType")
    public int cashAdvancesType;
    @SerializedName("currency")
    public String currency;
    @SerializedName("isUnconfirm")
    public int isUnconfirm;
    @SerializedName("isUnconfirmCurrent")
    public int isUnconfirmCurrent;
    /**
     * The JSON key keeps an underscore while the field name does not, so renaming must keep the
     * annotation value.
     */
    @SerializedName("cashAdvancesCount_display")
    public String cashAdvancesCountDisplay;
    @SerializedName("addressImg")
    public String addressImg;
    @SerializedName("buildingNames")
    public List<String> buildingNames;
    @SerializedName("deliveryList")
    public List<DeliveryEntity> deliveryList;
    @SerializedName("notice")
    public TripNoticeEntity notice;
    @SerializedName("waitText")
    public String waitText;
    @SerializedName("houseInfo")
    public HouseInfo houseInfo;

    public StationEntity() {
    }

    /**
     * Field order here mirrors writeToParcel exactly; a Parcel has no field names, so inserting,
     * removing or reordering a read on one side only shifts every later value into the wrong
     * field.
     */
    protected StationEntity(Parcel in) {
        poiId = in.readString();
        type = in.readInt();
        addressName = in.readString();
        addressDesc = in.readString();
        addressImg = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        arrivalTime = in.readLong();
        waitTime = in.readLong();
        status = in.readInt();
        // Pairs with writeTypedList and builds each element through DeliveryEntity.CREATOR.
        deliveryList = in.createTypedArrayList(DeliveryEntity.CREATOR);
        // The class loader lets the framework find the concrete Parcelable class when
        // unmarshalling.
        notice = in.readParcelable(TripNoticeEntity.class.getClassLoader());
        cashAdvancesCount = in.readInt();
        cashReceivableCount = in.readInt();
        cashAdvancesType = in.readInt();
        currency = in.readString();
        isUnconfirm = in.readInt();
        isUnconfirmCurrent = in.readInt();
        cashAdvancesCountDisplay = in.readString();
        buildingNames = in.createStringArrayList();
        waitText = in.readString();
        houseInfo = in.readParcelable(HouseInfo.class.getClassLoader());
    }

    /**
     * Uses instanceof, so an instance of a subclass can compare equal to a plain StationEntity.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if(!(obj instanceof StationEntity)) return false;

        StationEntity other = (StationEntity) obj;

        // Primitive fields are boxed and compared through ObjectUtils.isEqual like the reference
        // fields.
        if (!ObjectUtils.isEqual(type, other.type)) return false;
        if (!ObjectUtils.isEqual(addressName, other.addressName))
            return false;
        if (!ObjectUtils.isEqual(poiId, other.poiId))
            return false;
        if (!ObjectUtils.isEqual(addressDesc, other.addressDesc))
            return false;
        if (!ObjectUtils.isEqual(addressImg, other.addressImg))
            return false;
        if (!ObjectUtils.isEqual(lng, other.lng))
            return false;
        if (!ObjectUtils.isEqual(lat, other.lat))
            return false;
        if (!ObjectUtils.isEqual(arrivalTime, other.arrivalTime))
            return false;
        if (!ObjectUtils.isEqual(waitTime, other.waitTime))
            return false;
        if (!ObjectUtils.isEqual(status, other.status))
            return false;
        if (!ObjectUtils.isEqual(deliveryList, other.deliveryList))
            return false;
        if (!ObjectUtils.isEqual(notice, other.notice))
            return false;
        if (!ObjectUtils.isEqual(cashAdvancesCount, other.cashAdvancesCount))
            return false;
        if (!ObjectUtils.isEqual(cashReceivableCount, other.cashReceivableCount))
            return false;
        if (!ObjectUtils.isEqual(cashAdvancesType, other.cashAdvancesType))
            return false;
        if (!ObjectUtils.isEqual(currency, other.currency))
            return false;
        if (!ObjectUtils.isEqual(buildingNames, other.buildingNames))
            return false;
        if (!ObjectUtils.isEqual(waitText, other.waitText))
            return false;
        if (!ObjectUtils.isEqual(houseInfo, other.houseInfo))
            return false;

        return true;
    }

    /**
     * Seeds with 17 and multiplies by 31 before each field, over the same fields that equals
     * compares, so equal objects get equal hashes.
     */
    @SuppressLint("STRING_LITERAL_EQUALITY")
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + ((addressImg == null) ? 0 : addressImg.hashCode());
        result = 31 * result + ((currency == null) ? 0 : currency.hashCode());
        result = 31 * result + ((addressDesc == null) ? 0 : addressDesc.hashCode());
        result = 31 * result + ((addressName == null) ? 0 : addressName.hashCode());
        result = 31 * result + ((poiId == null) ? 0 : poiId.hashCode());
        result = 31 * result + ((deliveryList == null) ? 0 : deliveryList.hashCode());
        result = 31 * result + ((notice == null) ? 0 : notice.hashCode());
        result = 31 * result + ((buildingNames == null) ? 0 : buildingNames.hashCode());
        result = 31 * result + ((waitText == null) ? 0 : waitText.hashCode());

        result = 31 * result + type;
        result = 31 * result + status;
        result = 31 * result + cashReceivableCount;
        result = 31 * result + cashAdvancesCount;
        result = 31 * result + cashAdvancesType;
        // A long folds its high half into its low half; for waitTime = 2^32 + 5, waitTime ^ 1 is
        // 2^32 + 4 and the int cast keeps 4.
        result = 31 * result + (int) (waitTime ^ (waitTime >>> 32));
        result = 31 * result + (int) (arrivalTime ^ (arrivalTime >>> 32));
        result = 31 * result + ((houseInfo == null) ? 0 : houseInfo.hashCode());
        // Doubles are hashed by their raw bits, folded the same way as the longs.
        long temp = Double.doubleToLongBits(lng);
        result = (int) (31 * result + (temp ^ (temp >>> 32)));
        temp = Double.doubleToLongBits(lat);
        result = (int) (31 * result + (temp ^ (temp >>> 32)));

        return result;
    }

    /**
     * Hands off to deepCopy, so clone gets the same partial deep copy and in practice never
     * throws.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return deepCopy();
    }

    /**
     * Returns a copy whose delivery list is separate, so adding to or editing deliveries in the
     * copy leaves the original untouched.
     */
    public StationEntity deepCopy() {
        StationEntity stationEntity = null;
        try {
            // Object.clone copies every field by value, so strings, notice, buildingNames and
            // houseInfo are shared with the original.
            stationEntity = (StationEntity) super.clone();
            if (deliveryList != null) {
                // Replaces the shared list with a new one of the same size and fills it with
                // copy() of each delivery; a null list stays null.
                stationEntity.deliveryList = new ArrayList<>(deliveryList.size());
                for (DeliveryEntity e : deliveryList) {
                    stationEntity.deliveryList.add(e.copy());
                }
            }
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not throw here; if it ever did,
            // null would be returned.
            e.printStackTrace();
        }
        return stationEntity;
    }

    /**
     * Lists only a subset of the fields, intended for reading in logs.
     */
    @Override
    public String toString() {
        return "{" +
                "type: " + type +
                " addressName: " + addressName +
                " poiId: " + poiId +
                " addressDesc: " + addressDesc +
                " addressImg: " + addressImg +
                " arrivalTime: " + arrivalTime +
                " departTime: " + waitTime +
                " status: " + status +
                " cashAdvancesType: " + cashAdvancesType +
                " delivery_list: " + deliveryList +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in exactly the order the Parcel constructor reads; any field added here needs a
     * matching read at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeInt(type);
        dest.writeString(addressName);
        dest.writeString(addressDesc);
        dest.writeString(addressImg);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeLong(arrivalTime);
        dest.writeLong(waitTime);
        dest.writeInt(status);
        // writeTypedList records the list length, or a null marker, so createTypedArrayList can
        // rebuild it, including the null case.
        dest.writeTypedList(deliveryList);
        dest.writeParcelable(notice, flags);
        dest.writeInt(cashAdvancesCount);
        dest.writeInt(cashReceivableCount);
        dest.writeInt(cashAdvancesType);
        dest.writeString(currency);
        dest.writeInt(isUnconfirm);
        dest.writeInt(isUnconfirmCurrent);
        dest.writeString(cashAdvancesCountDisplay);
        dest.writeStringList(buildingNames);
        dest.writeString(waitText);
        dest.writeParcelable(houseInfo, flags);
    }

    /**
     * Title and content shown for a stop, parcelled as two strings with title first.
     */
    public static class HouseInfo implements Parcelable,Cloneable {

        public static final Creator<HouseInfo> CREATOR = new Creator<HouseInfo>() {
            @Override
            public HouseInfo createFromParcel(Parcel source) {
                return new HouseInfo(source);
            }

            @Override
            public HouseInfo[] newArray(int size) {
                return new HouseInfo[size];
            }
        };
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;

        public HouseInfo() {
        }

        protected HouseInfo(Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
        }

        /**
         * Uses getClass, so a subclass never equals a plain HouseInfo; Objects.equals treats two
         * null fields as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            HouseInfo houseInfo = (HouseInfo) o;
            return Objects.equals(title, houseInfo.title) &&
                    Objects.equals(content, houseInfo.content);
        }

        /**
         * Objects.hash over the same two fields that equals uses keeps the hash consistent with
         * equality.
         */
        @Override
        public int hashCode() {
            return Objects.hash(title, content);
        }
    }
}
