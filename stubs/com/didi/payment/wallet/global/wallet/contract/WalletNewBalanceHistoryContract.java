// Stand-in for the wallet SDK's balance history contract (maker's code): the presenter and view calls of the history page.
package com.didi.payment.wallet.global.wallet.contract;

import com.didi.payment.wallet.global.model.resp.WalletBalanceHistoryResp;

import java.util.List;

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
