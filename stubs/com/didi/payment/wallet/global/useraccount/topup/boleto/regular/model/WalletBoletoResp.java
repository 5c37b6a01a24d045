// Stand-in for the wallet SDK's Boleto answer (payment gateway, not available): a bank slip and its status (UNPAID, PAID...).
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model;

import java.util.List;

public class WalletBoletoResp {
    public int errno;
    public String errmsg;
    public String status;

    /** The rider's bank slips, newest first. */
    public static class History {
        public int errno;
        public String errmsg;
        public List<WalletBoletoResp> data;
    }
}
