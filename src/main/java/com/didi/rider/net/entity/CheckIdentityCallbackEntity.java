/*
 * Holds one integer status that Gson fills from the "cabinetStatus" JSON key, with a toString that
 * prints it.
 */
package com.didi.rider.net.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 调用checkIdentity接口后的返回数据
 */

public class CheckIdentityCallbackEntity {

    @SerializedName("cabinetStatus")
    public int cabinetStatus;


    @Override
    public String toString() {
        return "CheckIdentityCallbackEntity{" +
                "cabinetStatus=" + cabinetStatus +
                '}';
    }
}
