/*
 * Subscription response that carries only the errno result code.
 */
package com.didi.rider.net.entity.messagelist;

import com.google.gson.annotations.SerializedName;

public class MessageSubscribeEntity {
    @SerializedName("errno")
    public int errno;
}
