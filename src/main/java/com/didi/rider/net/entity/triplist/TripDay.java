/*
 * Gson-mapped day of trip history: a date, trip and delivery counts, and the trip records read
 * from the JSON key list.
 */
package com.didi.rider.net.entity.triplist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripDay {
    @SerializedName("date")
    public long date;

    @SerializedName("tripCount")
    public int tripCount;

    @SerializedName("deliveryCount")
    public int deliveryCount;

    @SerializedName("list")
    public List<TripRecord> records;
}
