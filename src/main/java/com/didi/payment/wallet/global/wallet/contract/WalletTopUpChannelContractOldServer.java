/*
 * TopUpChannelPresenterOldServer implements this; unlike the newer contract, the view also shows
 * and dismisses a loading dialog around the fetch, and refreshUI receives only a non-null data
 * block.
 */
package com.didi.payment.wallet.global.wallet.contract;

import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelRespOldServer;

/**
 * The top-up channel page's presenter and view calls, for the older wallet server.
 */
public interface WalletTopUpChannelContractOldServer {
    interface Presenter {
        void requestData();

        void handleConditionClick(String url);

        void handleChannelClick(WalletTopUpChannelRespOldServer.ChannelBean channel);
    }

    interface View {
        void showLoadingDialog();

        void dismissLoadingDialog();

        void refreshUI(WalletTopUpChannelRespOldServer.DataBean data);

        void onNetworkError();
    }
}
