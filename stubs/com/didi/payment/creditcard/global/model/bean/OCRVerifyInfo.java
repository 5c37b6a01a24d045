// Stand-in for the card SDK's OCRVerifyInfo answer (payment gateway, not available).
package com.didi.payment.creditcard.global.model.bean;

public class OCRVerifyInfo {
    public int errNo;
    public String errMsg;
}
