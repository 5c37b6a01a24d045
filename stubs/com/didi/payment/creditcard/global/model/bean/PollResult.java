// Stand-in for the card SDK's PollResult answer (payment gateway, not available).
package com.didi.payment.creditcard.global.model.bean;

public class PollResult {
    public int errNo;
    public String errMsg;
    /** 1 when the card is bound. */
    public int status;
    public String cardIndex;
}
