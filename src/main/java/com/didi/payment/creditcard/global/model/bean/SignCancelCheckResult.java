/*
 * errNo starts at -1, so a fresh instance reads as failure until the answer sets 0.
 */
package com.didi.payment.creditcard.global.model.bean;

/**
 * The payment gateway's answer to the unbinding pre-check: errNo 0 is success.
 */
public class SignCancelCheckResult {
    public int errNo = -1;
    public String errMsg;
}
