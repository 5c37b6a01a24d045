/*
 * CardAddPresenter counts a binding as done only when errNo is 0 and status is 1, and then passes
 * cardIndex on.
 */
package com.didi.payment.creditcard.global.model.bean;

/**
 * The payment gateway's answer to a binding status poll.
 */
public class PollResult {
    public int errNo;
    public String errMsg;
    /** 1 when the card is bound. */
    public int status;
    public String cardIndex;
}
