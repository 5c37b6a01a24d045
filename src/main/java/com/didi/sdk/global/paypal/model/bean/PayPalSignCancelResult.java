package com.didi.sdk.global.paypal.model.bean;

/**
 * The gateway's answer to unbinding PayPal: errno 0 is success.
 */
public class PayPalSignCancelResult {
    /**
     * Starts at -1, so an errno that is never set never counts as success.
     */
    public int errno = -1;
    public String errmsg;
}
