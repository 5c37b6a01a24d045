/*
 * Carries the full detail of one delivery, filled by Gson from JSON and passed between Android
 * components as a Parcelable. It nests four parcelable types: TakeInfo for the pickup side,
 * SendInfo for the customer side, Meal for ordered items and Fee for fee lines, which may hold
 * further Fee lines through sub. Each writeToParcel writes fields in the same order that the
 * matching Parcel constructor reads them, so an added or reordered field must change both
 * together. hasTakeInfo and hasSendInfo check for null before asking the nested object whether any
 * key text is filled.
 */
package com.didi.rider.net.entity.tripoverview;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.didi.rider.net.entity.TimeEntity;
import com.didi.rider.net.io.KeepField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryDetailEntity implements Parcelable {

    @SerializedName("takeInfo")
    public TakeInfo takeInfo;

    @SerializedName("sendInfo")
    public SendInfo sendInfo;

    @SerializedName("orderItems")
    public List<Meal> orderItems;

    @SerializedName("customerRemark")
    public String customerRemark;

    @SerializedName("orderType")
    public int orderType;

    /**
     * Pickup side of the delivery: order index, shop details, cash advances and whether the shop
     * phone is protected.
     */
    public static class TakeInfo implements Parcelable {
        @SerializedName("orderIndex")
        public String orderIndex;

        @SerializedName("shopName")
        public String shopName;

        @SerializedName("shopAddress")
        public String shopAddress;

        @SerializedName("shopPhone")
        public String shopPhone;

        @SerializedName("cashAdvances")
        public String cashAdvances;

        @SerializedName("isShopPhoneProtect")
        public boolean isShopPhoneProtect;

        /**
         * Leaves isShopPhoneProtect at its default false; set the public field afterwards if it
         * must be true.
         */
        public TakeInfo(String orderIndex, String shopName, String shopAddress, String shopPhone, String cashAdvances) {
            this.orderIndex = orderIndex;
            this.shopName = shopName;
            this.shopAddress = shopAddress;
            this.shopPhone = shopPhone;
            this.cashAdvances = cashAdvances;
        }

        /**
         * Gives Gson a no-arg constructor to instantiate with before it sets the fields.
         */
        public TakeInfo() {
        }

        public boolean isShopPhoneProtect() {
            return isShopPhoneProtect;
        }

        /**
         * Zero because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * True if any of orderIndex, shopName or shopAddress is non-empty; shopPhone and
         * cashAdvances are ignored. TextUtils.isEmpty treats null and "" alike, so orderIndex
         * null, shopName "" and shopAddress "A" gives true, and the result is false only when all
         * three are null or empty.
         */
        public boolean hasInfo() {
            return !TextUtils.isEmpty(orderIndex) ||
                    !TextUtils.isEmpty(shopName) ||
                    !TextUtils.isEmpty(shopAddress);
        }

        /**
         * Writes five strings and then the flag; the protected constructor below must read in
         * exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderIndex);
            dest.writeString(shopName);
            dest.writeString(shopAddress);
            dest.writeString(shopPhone);
            dest.writeString(cashAdvances);
            // The flag goes out as one byte: 1 for true, 0 for false.
            dest.writeByte(isShopPhoneProtect ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads back in writeToParcel order; any non-zero byte counts as true.
         */
        protected TakeInfo(Parcel in) {
            orderIndex = in.readString();
            shopName = in.readString();
            shopAddress = in.readString();
            shopPhone = in.readString();
            cashAdvances = in.readString();
            isShopPhoneProtect = in.readByte() != 0;
        }

        /**
         * Parcelable contract entry; readParcelable in the outer constructor locates this field to
         * rebuild TakeInfo.
         */
        public static final Creator<TakeInfo> CREATOR = new Creator<TakeInfo>() {
            @Override
            public TakeInfo createFromParcel(Parcel in) {
                return new TakeInfo(in);
            }

            @Override
            public TakeInfo[] newArray(int size) {
                return new TakeInfo[size];
            }
        };

        public String getOrderIndex() {
            return orderIndex;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getCashAdvances() {
            return cashAdvances;
        }
    }

    /**
     * Customer side of the delivery: name, phone, POI and address fields, cash receivable, and the
     * phone-protect and hide-address flags.
     */
    public static class SendInfo implements Parcelable {
        @SerializedName("customerName")
        public String customerName;

        @SerializedName("customerPhone")
        public String customerPhone;

        @SerializedName("customerPoiName")
        public String customerPoiName;

        @SerializedName("customerAddress")
        public String customerAddress;

        /**
         * Raw int flag carried through the parcel but exposed by no getter here.
         */
        @SerializedName("hideCustomerAddress")
        public int hideCustomerAddress;

        @SerializedName("customerPoiAddress")
        public String customerPoiAddress;

        @SerializedName("cashReceivable")
        public String cashReceivable;

        @SerializedName("isPhoneProtect")
        public boolean isPhoneProtect;

        public SendInfo() {
        }

        /**
         * Leaves hideCustomerAddress at 0 and isPhoneProtect at false.
         */
        public SendInfo(String customerName, String customerPhone,
                        String customerPoiName, String customerAddress, String customerPoiAddress, String cashReceivable) {
            this.customerName = customerName;
            this.customerPhone = customerPhone;
            this.customerPoiName = customerPoiName;
            this.customerAddress = customerAddress;
            this.customerPoiAddress = customerPoiAddress;
            this.cashReceivable = cashReceivable;
        }

        /**
         * True if customerName or customerPoiName is non-empty; the phone, address and cash fields
         * are ignored, so a SendInfo with only customerAddress set reports false.
         */
        public boolean hasInfo() {
            return !TextUtils.isEmpty(customerName) ||
                    !TextUtils.isEmpty(customerPoiName);
        }

        public boolean isPhoneProtect() {
            return isPhoneProtect;
        }

        /**
         * Reads in writeToParcel order; hideCustomerAddress sits as an int between customerAddress
         * and customerPoiAddress, a slot TakeInfo does not have.
         */
        protected SendInfo(Parcel in) {
            customerName = in.readString();
            customerPhone = in.readString();
            customerPoiName = in.readString();
            customerAddress = in.readString();
            hideCustomerAddress = in.readInt();
            customerPoiAddress = in.readString();
            cashReceivable = in.readString();
            isPhoneProtect = in.readByte() != 0;
        }

        public static final Creator<SendInfo> CREATOR = new Creator<SendInfo>() {
            @Override
            public SendInfo createFromParcel(Parcel in) {
                return new SendInfo(in);
            }

            @Override
            public SendInfo[] newArray(int size) {
                return new SendInfo[size];
            }
        };

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getCustomerPoiName() {
            return customerPoiName;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public String getCustomerPoiAddress() {
            return customerPoiAddress;
        }

        public String getCashReceivable() {
            return cashReceivable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must stay in step with the Parcel constructor above; the fifth value written is the int
         * hideCustomerAddress, the rest are strings plus the closing flag byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(customerName);
            dest.writeString(customerPhone);
            dest.writeString(customerPoiName);
            dest.writeString(customerAddress);
            dest.writeInt(hideCustomerAddress);
            dest.writeString(customerPoiAddress);
            dest.writeString(cashReceivable);
            dest.writeByte(isPhoneProtect ? (byte) 1 : (byte) 0);
        }
    }

    /**
     * One ordered item as a name and a count.
     */
    public static class Meal implements Parcelable {
        @SerializedName("name")
        public String name;

        @SerializedName("count")
        public int count;

        public Meal(String name, int count) {
            this.name = name;
            this.count = count;
        }

        public Meal() {
        }

        /**
         * Reads name then count, matching writeToParcel below.
         */
        protected Meal(Parcel in) {
            name = in.readString();
            count = in.readInt();
        }

        public static final Creator<Meal> CREATOR = new Creator<Meal>() {
            @Override
            public Meal createFromParcel(Parcel in) {
                return new Meal(in);
            }

            @Override
            public Meal[] newArray(int size) {
                return new Meal[size];
            }
        };

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(count);
        }
    }

    @SerializedName("currency")
    public String currency;

    @SerializedName("orderFee")
    public float orderFee;

    @SerializedName("orderFee_display")
    public String orderFeeDisplay;

    @SerializedName("startTime")
    public long startTime;

    @SerializedName("startTime_display")
    public TimeEntity startTimeDisplay;

    @SerializedName("endTime")
    public long endTime;

    @SerializedName("endTime_display")
    public TimeEntity endTimeDisplay;

    /**
     * Fee lines parceled with writeTypedList and rebuilt with Fee.CREATOR; cashFeeList follows
     * directly in the parcel using the same creator.
     */
    @SerializedName("feeList")
    public List<Fee> feeList;

    @SerializedName("cashFeeList")
    public List<Fee> cashFeeList;

    /**
     * One fee line; sub lets a line hold child lines of the same type, so both Gson mapping and
     * parceling recurse through the tree.
     */
    public static class Fee implements Parcelable {
        @SerializedName("name")
        public String name;

        @SerializedName("aboutUrl")
        public String aboutUrl;

        @SerializedName("currency")
        public String currency;

        @SerializedName("fee")
        public float fee;

        @SerializedName("desc")
        public String desc;

        @SerializedName("content")
        public List<String> content;

        @SerializedName("tags")
        public List<String> tags;

        /**
         * Raw int flag; isRed() maps only 1 to true.
         */
        @SerializedName("isRed")
        public int isRed;

        /**
         * Child fee lines, written recursively by writeTypedList and rebuilt by
         * createTypedArrayList with Fee.CREATOR.
         */
        @KeepField
        @SerializedName("sub")
        public List<Fee> sub;

        @SerializedName("fee_display")
        public String feeDisplay;

        public Fee() {
        }

        /**
         * Reads the ten fields in writeToParcel order; content and tags come back as new string
         * lists, and sub is rebuilt by running this constructor again for each child.
         */
        protected Fee(Parcel in) {
            name = in.readString();
            aboutUrl = in.readString();
            currency = in.readString();
            fee = in.readFloat();
            desc = in.readString();
            content = in.createStringArrayList();
            tags = in.createStringArrayList();
            isRed = in.readInt();
            sub = in.createTypedArrayList(Fee.CREATOR);
            feeDisplay = in.readString();
        }

        public static final Creator<Fee> CREATOR = new Creator<Fee>() {
            @Override
            public Fee createFromParcel(Parcel in) {
                return new Fee(in);
            }

            @Override
            public Fee[] newArray(int size) {
                return new Fee[size];
            }
        };

        public String getCurrency() {
            return currency;
        }

        public String getAboutUrl() {
            return aboutUrl;
        }

        /**
         * Only 1 counts; 0, 2 or any other value gives false.
         */
        public boolean isRed() {
            return isRed == 1;
        }

        /**
         * True only for a negative fee: -3.5 gives true, while 0 and 2 give false.
         */
        public boolean isClickAble() {
            return fee < 0;
        }

        public String getTitle() {
            return name;
        }

        /**
         * Widens the float fee to double, so 0.1f reads back as about 0.10000000149 rather than
         * exactly 0.1.
         */
        public double getMoney() {
            return fee;
        }

        public String getMoneyDisplay() {
            return feeDisplay;
        }

        public String getDescription() {
            return desc;
        }

        public List<String> getContentList() {
            return content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here is the contract for the Parcel constructor; writeStringList and
         * writeTypedList pair with createStringArrayList and createTypedArrayList there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(aboutUrl);
            dest.writeString(currency);
            dest.writeFloat(fee);
            dest.writeString(desc);
            dest.writeStringList(content);
            dest.writeStringList(tags);
            dest.writeInt(isRed);
            dest.writeTypedList(sub);
            dest.writeString(feeDisplay);
        }
    }

    /**
     * Transient, so Gson's default settings skip it, and writeToParcel does not write it, so it is
     * lost whenever the entity passes through a Parcel.
     */
    public transient String localNote;

    public TakeInfo getTakeInfo() {
        return takeInfo;
    }

    public SendInfo getSendInfo() {
        return sendInfo;
    }

    /**
     * False when takeInfo is absent or has none of orderIndex, shopName or shopAddress filled.
     */
    public boolean hasTakeInfo() {
        return takeInfo != null && takeInfo.hasInfo();
    }

    /**
     * False when sendInfo is absent or has neither customerName nor customerPoiName filled.
     */
    public boolean hasSendInfo() {
        return sendInfo != null && sendInfo.hasInfo();
    }

    public List<Meal> getOrderItems() {
        return orderItems;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nested objects go through writeParcelable so the reader can rebuild them by their CREATOR;
     * the constructor below mirrors these fourteen writes one for one. orderFeeDisplay is written
     * after the fee lists rather than beside orderFee, and the reader must keep that same slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(takeInfo, flags);
        dest.writeParcelable(sendInfo, flags);
        dest.writeTypedList(orderItems);
        dest.writeString(customerRemark);
        dest.writeInt(orderType);
        dest.writeString(currency);
        dest.writeFloat(orderFee);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeTypedList(feeList);
        dest.writeTypedList(cashFeeList);
        dest.writeString(orderFeeDisplay);
        dest.writeParcelable(startTimeDisplay, flags);
        dest.writeParcelable(endTimeDisplay, flags);
    }

    /**
     * Rebuilds in writeToParcel order; each readParcelable gets the class loader of the expected
     * type so that type's CREATOR can be resolved.
     */
    protected DeliveryDetailEntity(Parcel in) {
        takeInfo = in.readParcelable(TakeInfo.class.getClassLoader());
        sendInfo = in.readParcelable(SendInfo.class.getClassLoader());
        orderItems = in.createTypedArrayList(Meal.CREATOR);
        customerRemark = in.readString();
        orderType = in.readInt();
        currency = in.readString();
        orderFee = in.readFloat();
        startTime = in.readLong();
        endTime = in.readLong();
        feeList = in.createTypedArrayList(Fee.CREATOR);
        cashFeeList = in.createTypedArrayList(Fee.CREATOR);
        orderFeeDisplay = in.readString();
        startTimeDisplay = in.readParcelable(TimeEntity.class.getClassLoader());
        endTimeDisplay = in.readParcelable(TimeEntity.class.getClassLoader());
    }

    /**
     * Gives Gson a no-arg constructor; every field keeps its default until set.
     */
    public DeliveryDetailEntity() {
    }

    /**
     * Entry point the framework uses to rebuild DeliveryDetailEntity and arrays of it from a
     * Parcel.
     */
    public static final Creator<DeliveryDetailEntity> CREATOR = new Creator<DeliveryDetailEntity>() {
        @Override
        public DeliveryDetailEntity createFromParcel(Parcel in) {
            return new DeliveryDetailEntity(in);
        }

        @Override
        public DeliveryDetailEntity[] newArray(int size) {
            return new DeliveryDetailEntity[size];
        }
    };

    public List<Fee> getFeeList() {
        return feeList;
    }

    public String getOrderFeeDisplay() {
        return orderFeeDisplay;
    }

    public List<Fee> getCashFeeList() {
        return cashFeeList;
    }

    public long getEndTime() {
        return endTime;
    }

    public TimeEntity getStartTimeDisplay() {
        return startTimeDisplay;
    }

    public TimeEntity getEndTimeDisplay() {
        return endTimeDisplay;
    }
}
