// Stand-in for the card SDK's SignCancelCheckResult answer (payment gateway, not available): errNo 0 is success.
package com.didi.payment.creditcard.global.model.bean;

public class SignCancelCheckResult {
    public int errNo = -1;
    public String errMsg;
}
