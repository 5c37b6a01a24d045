/*
 * WalletTopUpChannelPresenter implements the presenter; refreshUI may receive a null data block,
 * since that presenter checks only errno before passing it on.
 */
package com.didi.payment.wallet.global.wallet.contract;

import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelResp;

/**
 * The top-up channel page's presenter and view calls.
 */
public interface WalletTopUpChannelContract {
    interface Presenter {
        void requestData();

        void handleConditionClick(String url);

        void handleChannelClick(WalletTopUpChannelResp.ChannelBean channel);
    }

    interface View {
        void refreshUI(WalletTopUpChannelResp.DataBean data);

        void onNetworkError();

        void showHomelandCityErrorPage();
    }
}
