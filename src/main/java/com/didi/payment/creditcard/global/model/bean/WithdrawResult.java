/*
 * Holds a withdrawal answer's error number and message, the same pair the other gateway answers
 * carry.
 */
package com.didi.payment.creditcard.global.model.bean;

/**
 * The payment gateway's withdrawal answer.
 */
public class WithdrawResult {
    public int errNo;
    public String errMsg;
}
