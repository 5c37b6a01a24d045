package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model;

import java.util.List;

/**
 * The wallet server's Boleto answer: a bank slip and its status (UNPAID, PAID...).
 */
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
