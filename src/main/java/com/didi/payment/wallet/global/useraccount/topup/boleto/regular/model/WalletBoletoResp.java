/*
 * One Serializable bean serves both as the create-slip response and as each history entry; being
 * Serializable lets BoletoNavigator pass a slip to the cash-in page as an intent extra.
 */
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model;

import java.io.Serializable;
import java.util.List;

/**
 * The wallet server's Boleto answer: a bank slip, its status (UNPAID, PAID...), amount and digit line.
 */
public class WalletBoletoResp implements Serializable {
    public int errno;
    public String errmsg;
    public String status;
    public String amount;
    public String digitableLine;

    /** The rider's bank slips, newest first. */
    public static class History {
        public int errno;
        public String errmsg;
        /**
         * May be null on success; BoletoHistoryPresenter substitutes an empty list.
         */
        public List<WalletBoletoResp> data;
    }
}
