// Stand-in for the card SDK's WithdrawResult answer (payment gateway, not available).
package com.didi.payment.creditcard.global.model.bean;

public class WithdrawResult {
    public int errNo;
    public String errMsg;
}
