// Stand-in for the wallet SDK's account creation answer (payment gateway, not available); errno 0 is created.
package com.didi.payment.wallet.global.model.resp;

import com.didi.payment.base.service.IWalletService;

public class WalletCreateAccountResp {
    public int errno;
    public String errmsg;
    public DataBean data;

    public static class DataBean {
        public IWalletService.AccountInfo accountStatus;
    }
}
