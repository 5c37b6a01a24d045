/*
 * Gson maps one cabinet-type entry from its JSON keys; note that typeId is read from the key
 * spelled typeID.
 */
package com.didi.rider.net.entity.cabinetsetting;

import com.google.gson.annotations.SerializedName;

public class CabinetTypeEntity {
    @SerializedName("typeNum")
    public int typeNum;
    // 柜子类型
    @SerializedName("typeID")
    public long typeId;
    @SerializedName("typeMaxNum")
    public int typeMaxNum;
    @SerializedName("typeMinNum")
    public int typeMinNum;
}
