// Stand-in for the wallet SDK's top-up channel answer (payment gateway, not available).
package com.didi.payment.wallet.global.model.resp;

import java.io.Serializable;

public class WalletTopUpChannelResp {

    /** The wallet's bank account for a top-up by bank transfer. */
    public static class ExtraDataBrazilBankTransfer implements Serializable {
        public String holderName;
        public String bankCode;
        public String bankName;
        public String agencyCode;
        public String accountNumber;
    }
}
