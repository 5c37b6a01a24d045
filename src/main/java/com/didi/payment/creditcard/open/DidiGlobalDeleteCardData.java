/*
 * Serializable request for deleteCard; every field starts at its Java default, null strings and
 * zero.
 */
package com.didi.payment.creditcard.open;

import java.io.Serializable;

public class DidiGlobalDeleteCardData {

    public static class DeleteCardParam implements Serializable {
        public String cardNo;
        public String cardIndex;
        public String expiryDate;
        public int expired;
    }

}
