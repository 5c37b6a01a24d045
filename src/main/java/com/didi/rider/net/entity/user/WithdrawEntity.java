/*
 * Holds a single string that Gson reads from the JSON key "withdraw" into the money field.
 */
package com.didi.rider.net.entity.user;

import com.google.gson.annotations.SerializedName;

public class WithdrawEntity {
    @SerializedName("withdraw")
    public String money;

    @Override
    public String toString() {
        return "{" +
                "money:" + money +
                '}';
    }
}
