/*
 * Holds the errno and errmsg fields that Gson fills from a response's JSON.
 */
package com.didi.payment.commonsdk.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * description: 所有请求响应的必要字段
 */
public class WBaseResp implements Serializable {
    @SerializedName("errno")
    public int errno;

    @SerializedName("errmsg")
    public String errmsg;
}
