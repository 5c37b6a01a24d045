/*
 * Serializable so it fits in an Intent extra. CardAddPresenter sends bindType as bind_type and
 * vendorType as vendor_type, and shows the scan dialog only when isSupportOcrVerify is set.
 */
package com.didi.payment.creditcard.global.model;

import java.io.Serializable;

/**
 * Parameters of a card binding, handed to the add card page as an extra.
 */
public class SignCardParam implements Serializable {
    public int bindType;
    public String apolloName;
    public String blackCardApolloName;
    public String noticeMsg;
    public boolean isSupportOcr;
    public boolean isSupportOcrVerify;
    public int vendorType;
}
