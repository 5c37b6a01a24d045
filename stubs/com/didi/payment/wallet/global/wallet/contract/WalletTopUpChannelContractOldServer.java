// Stand-in for the wallet SDK's top-up channel contract of the older server (maker's code): the page's presenter and view calls.
package com.didi.payment.wallet.global.wallet.contract;

import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelRespOldServer;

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
