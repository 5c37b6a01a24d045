// Stand-in for the wallet SDK's balance history answer (payment gateway, not available): a page of statements and the
// next page's index (-1 after the last).
package com.didi.payment.wallet.global.model.resp;

import java.util.List;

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
