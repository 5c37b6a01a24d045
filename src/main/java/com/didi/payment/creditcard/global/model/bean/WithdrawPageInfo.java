package com.didi.payment.creditcard.global.model.bean;

/**
 * The payment gateway's withdrawal page answer.
 */
public class WithdrawPageInfo {
}
