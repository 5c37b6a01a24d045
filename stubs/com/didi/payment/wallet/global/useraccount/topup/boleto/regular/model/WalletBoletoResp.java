// Stand-in for the wallet SDK's Boleto answer (payment gateway, not available): a bank slip and its status (UNPAID, PAID...).
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model;

public class WalletBoletoResp {
    public String status;
}
