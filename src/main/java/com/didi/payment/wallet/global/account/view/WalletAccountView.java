/*
 * The calls the account presenter makes on the account page: the location gate, the loading
 * indicator, the blocked page and the application info.
 */
package com.didi.payment.wallet.global.account.view;

import com.didi.payment.base.mvp.EmptyMessage;
import com.didi.payment.wallet.global.model.resp.WalletGetApplyInfoResp;

/**
 * What the account presenter tells the account page.
 */
public interface WalletAccountView extends EmptyMessage {
    void showLocationIntercept(boolean locationEnabled, boolean permissionGranted);

    void hideLocationIntercept();

    void showLoading();

    void hideLoading();

    void showBlockedPage();

    void showApplyInfo(WalletGetApplyInfoResp.DataBean data);
}
