/*
 * Serializable holder for the card fields sent when cancelling a bound card.
 */
package com.didi.payment.creditcard.global.model;

import java.io.Serializable;

/**
 * 取消绑卡参数
 */
public class CancelCardParam implements Serializable {
    public String cardNo;
    public String expiryDate;
    public String cardIndex;
    public int expired; // 0: 未过期 1.过期
}
