/*
 * Plain Gson model for one delivery inside a trip; each public field is filled from the JSON key
 * named in its annotation, with the three flags carried as ints.
 */
package com.didi.rider.net.entity.triplist;

import com.google.gson.annotations.SerializedName;

public class DeliveryEntity2 {
    // 地址
    @SerializedName("address")
    public String deliveryAddress;
    //运单状态描述
    @SerializedName("statusDesc")
    public String statusDesc;
    //上送
    @SerializedName("action")
    public int    action;
    //是否超时
    @SerializedName("isTimeout")
    public int    isTimeout;
    //是否取消
    @SerializedName("isCancel")
    public int    isCancel;

}
