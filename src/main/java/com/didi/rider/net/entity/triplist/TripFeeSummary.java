/*
 * Gson-mapped fee summary: currency, a raw total and its display text, a fee rule URL, and line
 * items that reuse the parcelable Fee type nested in DeliveryDetailEntity.
 */
package com.didi.rider.net.entity.triplist;

import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripFeeSummary {
    @SerializedName("currency")
    public String currency;

    @SerializedName("totalFee")
    public int totalFee;

    @SerializedName("totalFee_display")
    public String totalFeeDisplay;

    @SerializedName("feeList")
    public List<DeliveryDetailEntity.Fee> feeList;

    @SerializedName("feeRuleUrl")
    public String feeRuleUrl;
}
