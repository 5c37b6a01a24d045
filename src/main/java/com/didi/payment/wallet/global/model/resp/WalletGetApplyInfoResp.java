/*
 * Only errno and an empty data object are read from this answer.
 */
package com.didi.payment.wallet.global.model.resp;

/**
 * The wallet server's account application answer; errno 1010 is blocked.
 */
public class WalletGetApplyInfoResp {
    public int errno;
    public DataBean data;

    public static class DataBean {
    }
}
