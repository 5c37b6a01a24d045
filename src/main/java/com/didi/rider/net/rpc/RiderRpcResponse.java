/*
 * Maps the JSON envelope of rider RPC replies onto the error code, message and payload accessors
 * of BaseRpcResponse, using Gson field names. It also carries url, time, h5Url and requestId
 * values that callers can read through the plain getters.
 */
package com.didi.rider.net.rpc;

import com.google.gson.annotations.SerializedName;

import com.didi.foundation.sdk.net.BaseRpcResponse;
import com.didi.rider.net.io.KeepField;

public class RiderRpcResponse<T> extends BaseRpcResponse<T> {

    @SerializedName("errno")
    public int mErrno;

    @SerializedName("errmsg")
    public String mErrMsg;

    @SerializedName("data")
    public T mData;

    @SerializedName("url")
    public String mUrl;

    @SerializedName("time")
    public long mTime;

    @KeepField
    @SerializedName("h5Url")
    public String h5Url;

    @KeepField
    @SerializedName("requestId")
    public String requestId;

    /**
     * These three overrides let code that uses BaseRpcResponse read errno, errmsg and data without
     * knowing the JSON names.
     */
    @Override
    public int getErrorCode() {
        return mErrno;
    }

    @Override
    public String getErrorMessage() {
        return mErrMsg;
    }

    @Override
    public T getData() {
        return mData;
    }

    public long getTime() {
        return mTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUrl() {
        return mUrl;
    }
}
