/*
 * Gson-mapped page of trip history holding page numbers, a last-page flag kept as a raw int, and
 * the TripDay entries.
 */
package com.didi.rider.net.entity.triplist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripPage {
    @SerializedName("page")
    public int page;

    @SerializedName("pageTotal")
    public int pageTotal;

    @SerializedName("tripList")
    public List<TripDay> tripList;

    @SerializedName("isLastPage")
    public int isLastPage;
}
