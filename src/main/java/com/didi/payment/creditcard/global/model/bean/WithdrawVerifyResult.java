package com.didi.payment.creditcard.global.model.bean;

/**
 * The payment gateway's withdrawal check answer.
 */
public class WithdrawVerifyResult {
}
