// Stand-in for the card SDK's SignCancelResult answer (payment gateway, not available): errNo 0 is success.
package com.didi.payment.creditcard.global.model.bean;

public class SignCancelResult {
    public int errNo = -1;
    public String errMsg;
}
