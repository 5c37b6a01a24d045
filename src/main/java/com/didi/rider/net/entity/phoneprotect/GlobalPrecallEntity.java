/*
 * Plain data model for a phone-protection precall response: the JSON key axbStatus fills status,
 * and phone fills phone.
 */
package com.didi.rider.net.entity.phoneprotect;

import com.google.gson.annotations.SerializedName;

public class GlobalPrecallEntity {

    @SerializedName("axbStatus")
    public int status;

    @SerializedName("phone")
    public String phone;

    @Override
    public String toString() {
        return "GlobalPrecallEntity{" +
                "status=" + status +
                ", phone='" + phone + '\'' +
                '}';
    }
}
