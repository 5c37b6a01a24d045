/*
 * Holds one delivery order, filled from JSON through the Gson names on its fields, and passes it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order. customerNotes is the only field both of them leave out, so it
 * is null after a Parcel round trip. equals and hashCode look at a fixed set of fifteen fields, so
 * entities that differ only in shop, flag, tip or display fields count as equal. Sorting goes
 * through compareByNumber, and cloning goes through copy, which makes a shallow copy.
 */
package com.didi.rider.net.entity.trip;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.sofa.utils.CompareUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class DeliveryEntity implements Parcelable, Serializable, Cloneable, Comparable {
    /**
     * Rebuilds an entity through the protected Parcel constructor. newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<DeliveryEntity> CREATOR = new Parcelable.Creator<DeliveryEntity>() {
        @Override
        public DeliveryEntity createFromParcel(Parcel source) {
            return new DeliveryEntity(source);
        }

        @Override
        public DeliveryEntity[] newArray(int size) {
            return new DeliveryEntity[size];
        }
    };

    /**
     * Fixed version id for Java serialization. Changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = 4020428279123168106L;

    /***
     *  用户备注（不写入 Parcel）
     */
    @SerializedName("customerNotes")
    public String customerNotes;

    /***
     *  运单id
     */
    @SerializedName("id")
    public String id;

    /***
     *  运单的number
     */
    @SerializedName("number")
    public String number;

    /***
     *  运单订单状态
     */
    @SerializedName("status")
    public int status;

    /***
     *  用户名称
     */
    @SerializedName("customerName")
    public String customerName;

    /***
     * 运单下单的用户名
     */
    @SerializedName("customerUsername")
    public String customerUsername;

    /***
     *  运单下单的用户电话
     */
    @SerializedName("customerPhone")
    public String customerPhone;

    /***
     *  是否为虚拟号
     */
    @SerializedName("isPhoneProtect")
    public boolean isPhoneProtect;

    /***
     *  配送地址
     */
    @SerializedName("customerAddress")
    public String customerAddress;

    /***
     *  是否隐藏配送地址
     */
    @SerializedName("hideCustomerAddress")
    public int hideCustomerAddress;

    /***
     *  运单备注
     */
    @SerializedName("customerRemark")
    public String customerRemark;

    /***
     *  是否延迟
     */
    @SerializedName("isDelay")
    public int delay;

    /***
     *  餐厅ID
     */
    @SerializedName("shopId")
    public String shopId;

    /***
     *  餐厅名称
     */
    @SerializedName("shopName")
    public String shopName;

    /***
     *  餐厅电话
     */
    @SerializedName("shopPhone")
    public String shopPhoneNumber;

    /***
     *  订单类型
     */
    @SerializedName("orderType")
    public int orderType;

    /***
     *  垫付类型
     */
    @SerializedName("cashAdvancesType")
    public int cashAdvancesType;

    /***
     *  垫付金额
     */
    @SerializedName("cashAdvances")
    public int cashAdvances;

    /***
     * IM 密钥
     */
    @SerializedName("imSecret")
    public String imSecret;

    /***
     * 运单下单的用户ID
     */
    @SerializedName("customerID")
    public String customerId;

    /***
     * 运单下单的用户头像
     */
    @SerializedName("customerHeaderImg")
    public String customerHeaderImg;

    /***
     * 应收金额
     */
    @SerializedName("cashReceivable")
    public int cashReceivable;

    /**
     * Still read and written in the Parcel at its slot between cashReceivable and currency, so
     * removing it means changing both Parcel methods together. equals and hashCode ignore it.
     */
    @Deprecated
    @SerializedName("shopReceivedMoney")
    public int shopReceivedMoney;

    /***
     * 币种单位
     */
    @SerializedName("currency")
    public String currency;

    /***
     * 是否需要核实取餐
     */
    @SerializedName("checkTakenMeal")
    public boolean checkTakenDelivery;

    /***
     * 提示文案
     */
    @SerializedName("tipDesc")
    public String tipDesc;

    /***
     * 动态价格标识
     */
    @SerializedName("dynamicPricing")
    public int dynamicPricing;

    /***
     * 运单种类
     */
    @SerializedName("orderClass")
    public int orderClass;

    /***
     * 校验码状态
     */
    @SerializedName("verifyCodeStatus")
    public int verifyCodeStatus;

    /***
     * 垫付金额（含展示货币单位）
     */
    @SerializedName("cashAdvances_display")
    public String cashAdvancesDisplay;

    /***
     * 收款金额（含展示货币单位）
     */
    @SerializedName("cashReceivable_display")
    public String cashReceivableDisplay;

    /***
     * 弹框提醒文案
     */
    @SerializedName("popupTipDesc")
    public String popupTipDesc;

    /***
     * 配送方式信息
     */
    @SerializedName("deliveryMethod")
    public DeliveryExtraEntity deliverExtraInfo;

    /***
     * 店铺号码是否是虚拟号
     */
    @SerializedName("isShopPhoneProtect")
    public boolean isShopPhoneProtect;

    /***
     * 订单对应显示在顾客详情里的订单号
     */
    @SerializedName("customerOrderID")
    public String customerOrderID;

    /***
     * 配送方式
     */
    @SerializedName("deliveryModel")
    public int deliveryMode;

    /**
     * Delegates to copy, so a failed Object.clone yields null instead of throwing, despite the
     * declared exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public DeliveryEntity() {
    }

    /**
     * Throws ClassCastException when o is not a DeliveryEntity. The order comes only from
     * compareByNumber, so it can return 0 for two entities that equals treats as different.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        return compareByNumber((DeliveryEntity) o);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on one side only shifts every later read onto the wrong value. customerNotes is never
     * read and stays null.
     */
    protected DeliveryEntity(Parcel in) {
        this.id = in.readString();
        this.number = in.readString();
        this.status = in.readInt();
        this.customerName = in.readString();
        this.customerUsername = in.readString();
        this.customerPhone = in.readString();
        // Booleans travel as a single byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        this.isPhoneProtect = in.readByte() != 0;
        this.customerAddress = in.readString();
        this.hideCustomerAddress = in.readInt();
        this.customerRemark = in.readString();
        this.delay = in.readInt();
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.shopPhoneNumber = in.readString();
        this.orderType = in.readInt();
        this.cashAdvancesType = in.readInt();
        this.cashAdvances = in.readInt();
        this.imSecret = in.readString();
        this.customerId = in.readString();
        this.customerHeaderImg = in.readString();
        this.cashReceivable = in.readInt();
        this.shopReceivedMoney = in.readInt();
        this.currency = in.readString();
        this.checkTakenDelivery = in.readByte() != 0;
        this.tipDesc = in.readString();
        this.dynamicPricing = in.readInt();
        this.orderClass = in.readInt();
        this.verifyCodeStatus = in.readInt();
        this.cashAdvancesDisplay = in.readString();
        this.cashReceivableDisplay = in.readString();
        this.popupTipDesc = in.readString();
        // The nested entity is read with its own class's loader. A null deliverExtraInfo written
        // by writeParcelable reads back as null.
        this.deliverExtraInfo = in.readParcelable(DeliveryExtraEntity.class.getClassLoader());
        this.isShopPhoneProtect = in.readByte() != 0;
        this.customerOrderID = in.readString();
        deliveryMode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the format the Parcel constructor reads back, one slot per field, with
     * customerNotes left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.number);
        dest.writeInt(this.status);
        dest.writeString(this.customerName);
        dest.writeString(this.customerUsername);
        dest.writeString(this.customerPhone);
        dest.writeByte(this.isPhoneProtect ? (byte) 1 : (byte) 0);
        dest.writeString(this.customerAddress);
        dest.writeInt(this.hideCustomerAddress);
        dest.writeString(this.customerRemark);
        dest.writeInt(this.delay);
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopPhoneNumber);
        dest.writeInt(this.orderType);
        dest.writeInt(this.cashAdvancesType);
        dest.writeInt(this.cashAdvances);
        dest.writeString(this.imSecret);
        dest.writeString(this.customerId);
        dest.writeString(this.customerHeaderImg);
        dest.writeInt(this.cashReceivable);
        dest.writeInt(this.shopReceivedMoney);
        dest.writeString(this.currency);
        dest.writeByte(this.checkTakenDelivery ? (byte) 1 : (byte) 0);
        dest.writeString(this.tipDesc);
        dest.writeInt(this.dynamicPricing);
        dest.writeInt(this.orderClass);
        dest.writeInt(this.verifyCodeStatus);
        dest.writeString(this.cashAdvancesDisplay);
        dest.writeString(this.cashReceivableDisplay);
        dest.writeString(this.popupTipDesc);
        // Writes the nested entity through its own writeToParcel with the same flags, and records
        // a null reference as null.
        dest.writeParcelable(this.deliverExtraInfo, flags);
        dest.writeByte(this.isShopPhoneProtect ? (byte) 1 : (byte) 0);
        dest.writeString(this.customerOrderID);
        dest.writeInt(this.deliveryMode);
    }

    /**
     * Equal when all fifteen listed fields match through CompareUtils.isEqual. Shop fields,
     * phone-protect flags, display strings, deliverExtraInfo and customerNotes play no part.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeliveryEntity)) {
            return false;
        }

        DeliveryEntity entity = (DeliveryEntity) object;

        // Written as the negation of an OR of mismatches, so the first differing field
        // short-circuits the result to false.
        return !(!CompareUtils.isEqual(this.id, entity.id)
                || !CompareUtils.isEqual(this.number, entity.number)
                || !CompareUtils.isEqual(this.status, entity.status)
                || !CompareUtils.isEqual(this.customerName, entity.customerName)
                || !CompareUtils.isEqual(this.customerUsername, entity.customerUsername)
                || !CompareUtils.isEqual(this.customerPhone, entity.customerPhone)
                || !CompareUtils.isEqual(this.customerAddress, entity.customerAddress)
                || !CompareUtils.isEqual(this.customerRemark, entity.customerRemark)
                || !CompareUtils.isEqual(this.delay, entity.delay)
                || !CompareUtils.isEqual(this.cashAdvances, entity.cashAdvances)
                || !CompareUtils.isEqual(this.cashReceivable, entity.cashReceivable)
                || !CompareUtils.isEqual(this.currency, entity.currency)
                || !CompareUtils.isEqual(this.cashAdvancesType, entity.cashAdvancesType)
                || !CompareUtils.isEqual(this.orderType, entity.orderType)
                || !CompareUtils.isEqual(this.deliveryMode, entity.deliveryMode));
    }

    /**
     * A field added here without also being compared in equals would give equal entities different
     * hashes and break HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        // 只使用 equals 中比较的字段
        return Objects.hash(id, currency, customerAddress, customerRemark, customerName,
                customerUsername, customerPhone, number, cashReceivable, cashAdvances, cashAdvancesType,
                orderType, status, delay, deliveryMode);
    }

    /***
     * 浅拷贝，失败时返回 null
     */
    public DeliveryEntity copy() {
        // Object.clone copies each field reference, so the copy shares deliverExtraInfo with this
        // entity. Setting deliverExtraInfo.name through one is seen through the other.
        DeliveryEntity copy;
        try {
            copy = (DeliveryEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // Callers of copy and of clone must cope with a null result on this path.
            copy = null;   // 不会错
        }
        return copy;
    }


    @Override
    public String toString() {
        // imSecret, customerPhone and customerAddress are printed as *** instead of their values,
        // and the address slot is labelled addressName. Many fields, such as shop name and
        // currency, are not printed at all.
        return "{id: " + id + " number: " + number + " status: " + status
                + " customerName: " + customerName + " customerUsername: " + customerUsername
                + " imSecret: ***" + " customerId: " + customerId + " customerHeaderImg: "
                + customerHeaderImg + " customerPhone: ***" + " addressName: ***"
                + " customerRemark: " + customerRemark + " delay: " + delay + " shopPhoneNumber: " + shopPhoneNumber
                + " dynamicPricing: " + dynamicPricing + " deliveryMode: " + deliveryMode + "}";
    }

    /***
     *  双方 number 均为数字时按字符串比较，数字 number 排在非数字之前，双方均非数字时视为相等
     */
    public int compareByNumber(@NonNull DeliveryEntity other) {
        // Digit-only numbers sort before null or non-digit ones. Two null or non-digit numbers are
        // treated as equal.
        boolean mine = number != null && TextUtils.isDigitsOnly(number);
        // Example: "123" against "A12" gives mine true and theirs false, so the method returns -1
        // and the digit-only number sorts first.
        boolean theirs = other.number != null && TextUtils.isDigitsOnly(other.number);
        if (mine != theirs) {
            return mine ? -1 : 1;
        }
        if (mine) {
            // Plain String order, not numeric: "9" against "10" compares '9' with '1' and returns
            // 8, so "10" sorts before "9".
            return number.compareTo(other.number);
        }
        // Both null or non-digit, so they tie. Collections.sort is stable and keeps such entities
        // in their incoming order.
        return 0;
    }
}
