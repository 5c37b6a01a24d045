/*
 * CardAddPresenter treats errNo 0 as a passed scan check; with no answer the view gets a fresh
 * instance, with errNo 0 and no message.
 */
package com.didi.payment.creditcard.global.model.bean;

/**
 * The payment gateway's answer to a card scan check.
 */
public class OCRVerifyInfo {
    public int errNo;
    public String errMsg;
}
