/*
 * Plain data holder for a titled list of OrderWayType entries, with Gson key names given by
 * SerializedName. In this document it is filled and written by OrderWayEntity_TypeAdapter and
 * OrderWayEntity_OrderWayType_TypeAdapter.
 */
package com.didi.rider.net.entity.cabinetsetting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderWayEntity {

    @SerializedName("title")
    public String title;

    @SerializedName("text")
    public String text;

    /**
     * The JSON key is "lists", while the field name is orderWayTypes.
     */
    @SerializedName("lists")
    public List<OrderWayType> orderWayTypes;

    /**
     * The int constants below are not used anywhere in this class; they are values for callers to
     * compare against the int fields.
     */
    public static class OrderWayType {
        public static final int MANUAL_ORDER_TYPE = 1;
        public static final int AUTOMATIC_ORDER_TYPE = 2;
        public static final int SELECTED = 1;
        public static final int NORMAL = 0;

        @SerializedName("type")
        public int mType;

        @SerializedName("name")
        public String mName;

        @SerializedName("checked")
        public int mChecked;

        @SerializedName("desc")
        public String mDesc;

        @SerializedName("on")
        public String mOn;

        @SerializedName("off")
        public String mOff;

        @SerializedName("highLight")
        public String mHighLight;
    }
}
