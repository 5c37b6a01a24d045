/*
 * Holds one integer field, vendorCodeDisplay, which Gson fills from the JSON key of the same name.
 */
package com.didi.rider.net.entity.user;

import com.google.gson.annotations.SerializedName;

public class DynamicMenuEntity {
    @SerializedName("vendorCodeDisplay")
    public int vendorCodeDisplay;

    @Override
    public String toString() {
        return "DynamicMenuEntity{" +
                "vendorCodeDisplay=" + vendorCodeDisplay +
                '}';
    }
}
