/*
 * Holds the data types passed in to card verification. VerifyCardPresenter copies cardNo and
 * cardIndex from VerifyCardParam.
 */
package com.didi.payment.creditcard.open;

import java.io.Serializable;

public class DidiGlobalVerifyCardData {

    /**
     * Serializable argument for verifyCard.
     */
    public static class VerifyCardParam implements Serializable {
        public String cardNo;
        public String cardIndex;
    }

}
