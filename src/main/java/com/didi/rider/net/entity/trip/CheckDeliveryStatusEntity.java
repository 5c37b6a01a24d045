/*
 * Data model for a delivery-status check: hitStatus, tagged with the empty TypeValue annotation,
 * and a nested Message with title and content strings.
 */
package com.didi.rider.net.entity.trip;

import com.google.gson.annotations.SerializedName;

public class CheckDeliveryStatusEntity {

    public @interface TypeValue {
    }

    @SerializedName("hitStatus") @TypeValue
    public int hitStatus;
    @SerializedName("message")
    public Message message;

    public static class Message {

        @SerializedName("content")
        public String content;
        @SerializedName("title")
        public String title;

    }
}
