/*
 * Gson-mapped record of a single trip within a TripDay, with raw times and amount next to display
 * forms. Getters expose the id, display times, display amount, delivery count and status; the raw
 * start and end times, addresses, amount and currency are read through the public fields.
 */
package com.didi.rider.net.entity.triplist;

import com.didi.rider.net.entity.TimeEntity;
import com.google.gson.annotations.SerializedName;

public class TripRecord {
    @SerializedName("tripId")
    public String tripId;

    @SerializedName("startTime")
    public long startTime;

    @SerializedName("endTime")
    public long endTime;

    @SerializedName("startAddress")
    public String startAddress;

    @SerializedName("endAddress")
    public String endAddress;

    /**
     * Raw int amount; amountDisplay carries the text form, and nothing here converts between them.
     */
    @SerializedName("amount")
    public int amount;

    @SerializedName("currency")
    public String currency;

    @SerializedName("deliveryNumber")
    public int deliveryNumber;

    @SerializedName("status")
    public int status;

    @SerializedName("startTime_display")
    public TimeEntity startTimeDisplay;

    @SerializedName("endTime_display")
    public TimeEntity endTimeDisplay;

    @SerializedName("amount_display")
    public String amountDisplay;

    public String getTripId() {
        return tripId;
    }

    public TimeEntity getStartTimeDisplay() {
        return startTimeDisplay;
    }

    public TimeEntity getEndTimeDisplay() {
        return endTimeDisplay;
    }

    public String getAmountDisplay() {
        return amountDisplay;
    }

    public int getDeliveryNumber() {
        return deliveryNumber;
    }

    /**
     * Returned as the raw int from JSON; no mapping to named states happens here.
     */
    public int getStatus() {
        return status;
    }
}
