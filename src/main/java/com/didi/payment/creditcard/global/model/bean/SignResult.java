package com.didi.payment.creditcard.global.model.bean;

/**
 * The payment gateway's answer to a card signing.
 */
public class SignResult {
    public int errNo;
    public String errMsg;
}
