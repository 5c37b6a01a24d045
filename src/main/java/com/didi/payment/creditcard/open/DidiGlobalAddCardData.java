/*
 * Holder for AddCardParam, the Serializable request passed to the add-card API; only isShowLoading
 * starts non-default, as true.
 */
package com.didi.payment.creditcard.open;

import java.io.Serializable;

public class DidiGlobalAddCardData {

    public static class AddCardParam implements Serializable {
        public String orderId;
        public int bindType;
        public String productLine;
        public String cardNo;
        public String cardIndex;
        public boolean isSignAfterOrder;
        public boolean isShowLoading = true;
    }

}
