/*
 * Gson model for one trip's detail, holding trip-level totals, counts and times beside the lists
 * of deliveries and orders that belong to it. Each field is bound to the JSON key in its
 * @SerializedName, and the Java names can differ from the keys, as tripId reads "id". Raw values
 * and their display forms, such as totalFee and totalFee_display, travel as separate keys.
 */
package com.didi.rider.net.entity.triplist;

import com.didi.rider.net.entity.TimeEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripDetailEntity {
    // 运力id
    @SerializedName("id")
    public String                tripId;
    // 交通工具
    @SerializedName("vehicleType")
    public String                vehicleType;
    //运单列表
    @SerializedName("deliveryList")
    public List<DeliveryEntity2> deliveryList;
    // 货币类型
    @SerializedName("currency")
    public String                currency;
    // 总费用
    @SerializedName("totalFee")
    public int                   totalFee;
    // 运单数
    @SerializedName("deliveryCount")
    public int                   deliveryCount;
    // 站点名
    @SerializedName("stationName")
    public String                stationName;
    //场景列表
    @SerializedName("orderList")
    public List<TripOrder>       orderList;
    // 开始时间
    @SerializedName("startTime")
    public long                  startTime;
    // 结束时间
    @SerializedName("endTime")
    public long                  endTime;
    //开始时间 显示
    @SerializedName("startTime_display")
    public TimeEntity            startTimeDisplay;
    //结束时间 显示
    @SerializedName("endTime_display")
    public TimeEntity            endTimeDisplay;
    //总费用显示
    @SerializedName("totalFee_display")
    public String                totalFeeDisplay;

    /**
     * Returns the stored TimeEntity reference itself, with no copy or fallback, so it is null
     * whenever nothing filled the field.
     */
    public TimeEntity getStartTimeDisplay() {
        return startTimeDisplay;
    }

    public TimeEntity getEndTimeDisplay() {
        return endTimeDisplay;
    }

}
