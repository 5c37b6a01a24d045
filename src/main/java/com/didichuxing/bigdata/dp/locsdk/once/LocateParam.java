/*
 * Immutable: the three values are set once in the constructor and only read through getters, so
 * one instance can be handed between the request's steps unchanged.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

/**
 * One one-shot location request: its id, the business asking and how long to wait (ms, 0 for no
 * limit).
 */
public class LocateParam {
    private final String requestId;
    private final String businessId;
    private final long timeout;

    public LocateParam(String requestId, String businessId, long timeout) {
        this.requestId = requestId;
        this.businessId = businessId;
        this.timeout = timeout;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public long getTimeout() {
        return timeout;
    }
}
