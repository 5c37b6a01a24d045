/*
 * The account creation answer: errno with its message, and data carrying the new account's status
 * as IWalletService.AccountInfo.
 */
package com.didi.payment.wallet.global.model.resp;

import com.didi.payment.base.service.IWalletService;

/**
 * The wallet server's answer to an account creation; errno 0 is created.
 */
public class WalletCreateAccountResp {
    public int errno;
    public String errmsg;
    public DataBean data;

    public static class DataBean {
        public IWalletService.AccountInfo accountStatus;
    }
}
