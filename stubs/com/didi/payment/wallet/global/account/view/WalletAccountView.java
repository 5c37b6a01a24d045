// Stand-in for the wallet SDK's account page view (maker's code): what the account presenter tells the page.
package com.didi.payment.wallet.global.account.view;

import com.didi.payment.base.mvp.EmptyMessage;
import com.didi.payment.wallet.global.model.resp.WalletGetApplyInfoResp;

public interface WalletAccountView extends EmptyMessage {
    void showLocationIntercept(boolean locationEnabled, boolean permissionGranted);

    void hideLocationIntercept();

    void showLoading();

    void hideLoading();

    void showBlockedPage();

    void showApplyInfo(WalletGetApplyInfoResp.DataBean data);
}
