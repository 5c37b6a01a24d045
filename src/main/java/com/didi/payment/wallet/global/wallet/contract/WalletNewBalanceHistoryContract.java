/*
 * Describes a paged statement list: the view tells a first page apart from a following page, each
 * arriving with a hasMore flag, and also shows a loading dialog and a network error state, while
 * the presenter has start, retry and teardown calls.
 */
package com.didi.payment.wallet.global.wallet.contract;

import com.didi.payment.wallet.global.model.resp.WalletBalanceHistoryResp;

import java.util.List;

/**
 * The balance history page's presenter and view calls.
 */
public interface WalletNewBalanceHistoryContract {
    interface Presenter {
        void init();

        void onDestroy();

        void retryRequestData();

        void requestData();
    }

    interface View {
        void showLoadingDialog();

        void dismissLoadingDialog();

        void onNetworkError();

        void onBalanceDataSuccessful(List<WalletBalanceHistoryResp.StatementBean> statements, boolean hasMore);

        void onBalanceMoreDataSuccessful(List<WalletBalanceHistoryResp.StatementBean> statements, boolean hasMore);
    }
}
