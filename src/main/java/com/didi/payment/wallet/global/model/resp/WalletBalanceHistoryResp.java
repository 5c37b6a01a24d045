/*
 * The balance history answer as Gson fills it: errno and errmsg, then data with the statements and
 * nextIndex, which goes back as the next page_index.
 */
package com.didi.payment.wallet.global.model.resp;

import java.util.List;

/**
 * The wallet server's balance history: a page of statements and the next page's index (-1 after the last).
 */
public class WalletBalanceHistoryResp {
    public int errno;
    public String errmsg;
    public DataBean data;

    public static class DataBean {
        public int nextIndex;
        public List<StatementBean> statement;
    }

    public static class StatementBean {
    }
}
