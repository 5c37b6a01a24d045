/*
 * As with the check answer, errNo starts at -1, so only an explicit 0 counts.
 */
package com.didi.payment.creditcard.global.model.bean;

/**
 * The payment gateway's answer to an unbinding: errNo 0 is success.
 */
public class SignCancelResult {
    public int errNo = -1;
    public String errMsg;
}
