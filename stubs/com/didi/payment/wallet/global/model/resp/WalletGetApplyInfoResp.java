// Stand-in for the wallet SDK's account application answer (payment gateway, not available); errno 1010 is blocked.
package com.didi.payment.wallet.global.model.resp;

public class WalletGetApplyInfoResp {
    public int errno;
    public DataBean data;

    public static class DataBean {
    }
}
