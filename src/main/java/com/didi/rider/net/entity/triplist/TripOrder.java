/*
 * Holds one order of a trip list as Gson maps it from JSON, with getters for the fields callers
 * read. Status checks turn raw ints into booleans: orderType is handed to TripStatusChecker, and
 * isRiderRefuse is compared with 1. One field, transientNote, is marked transient, so Gson's
 * default settings neither fill nor write it.
 */
package com.didi.rider.net.entity.triplist;

import com.didi.rider.data.trip.TripStatusChecker;
import com.didi.rider.net.entity.TimeEntity;
import com.google.gson.annotations.SerializedName;

public class TripOrder {
    @SerializedName("deliveryID")
    public String deliveryId;
    @SerializedName("orderIndex")
    public String orderIndex;
    @SerializedName("orderFee")
    public float orderFee;
    @SerializedName("orderFee_display")
    public String orderFeeDisplay;
    @SerializedName("orderType")
    public int orderType;
    @SerializedName("currency")
    public String currency;
    @SerializedName("shopName")
    public String shopName;
    @SerializedName("cancelTag")
    public int cancelTag;
    @SerializedName("isRiderRefuse")
    public int isRiderRefuse;
    @SerializedName("isTimeout")
    public int isTimeout;
    @SerializedName("startTime")
    public long startTime;

    @SerializedName("startTime_display")
    public TimeEntity startTimeDisplay;

    @SerializedName("endTime")
    public long endTime;

    @SerializedName("endTime_display")
    public TimeEntity endTimeDisplay;

    public String getCustomerName() {
        return customerName;
    }

    public String getOrderFeeDisplay() {
        return orderFeeDisplay;
    }

    @SerializedName("customerName")
    public String customerName;

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getTransientNote() {
        return transientNote;
    }

    @SerializedName("customerAddress")
    public String customerAddress;

    @SerializedName("hideCustomerAddress")
    public int hideCustomerAddress;

    public String getShopName() {
        return shopName;
    }

    /**
     * Set only through this public field, since there is no setter; being transient it is also
     * skipped by Gson's default serialization.
     */
    transient public String transientNote;

    /**
     * True when TripStatusChecker.isWaitingStatus accepts orderType; the answer rests wholly on
     * that checker.
     */
    public boolean isSpecialOrder() {
        return TripStatusChecker.isWaitingStatus(orderType);
    }

    /**
     * True when TripStatusChecker.isDeliveringStatus accepts the same orderType value.
     */
    public boolean isExpressOrder() {
        return TripStatusChecker.isDeliveringStatus(orderType);
    }

    /**
     * Only the value 1 counts as refused; 0, 2 or any other value gives false.
     */
    public boolean isRiderRefused() {
        return isRiderRefuse == 1;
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
