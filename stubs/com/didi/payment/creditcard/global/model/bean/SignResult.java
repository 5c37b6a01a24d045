// Stand-in for the card SDK's card signing answer (payment gateway, not available).
package com.didi.payment.creditcard.global.model.bean;

public class SignResult {
    public int errNo;
    public String errMsg;
}
