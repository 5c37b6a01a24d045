/*
 * Gson maps a sync response, turning the data array into the messages list alongside stopTime.
 */
package com.didi.rider.net.entity.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageSyncEntity {

    @SerializedName("data")
    public List<MessageItemEntity> messages;

    @SerializedName("stopTime")
    public long stopTime;

}
