/*
 * Gson maps one vehicle option from the keys type, name and checked, with type held as a long.
 */
package com.didi.rider.net.entity.cabinetsetting;

import com.google.gson.annotations.SerializedName;

public class VehicleItemEntity {
    @SerializedName("type")
    public long type;
    @SerializedName("name")
    public String name;
    @SerializedName("checked")
    public int checked;
}
