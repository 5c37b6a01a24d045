// Stand-in for the PayPal unbinding answer (payment gateway, not available): errno 0 is success.
package com.didi.sdk.global.paypal.model.bean;

public class PayPalSignCancelResult {
    public int errno = -1;
    public String errmsg;
}
