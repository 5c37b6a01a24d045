package com.didi.payment.creditcard.global.model.bean;

/**
 * The payment gateway's withdrawal poll answer.
 */
public class WithdrawPollResult {
}
