/*
 * Callbacks for the balance and consume sections. The banner, help and detail events pass only a
 * url string, while the item events pass the tapped BalanceItem or ConsumeItem itself.
 */
package com.didi.payment.wallet.global.wallet.view.view;

import com.didi.payment.wallet.global.model.resp.WalletPageQueryResp;
import com.didi.payment.wallet.global.wallet.entity.WalletPageInfo;

/**
 * What the wallet home's balance and consume sections report to their page.
 */
public interface SectionEventListener {
    void onBalanceBannerClickEvent(String url);

    void onBalanceHelpEvent(String url);

    void onBalanceDetailClickEvent(String url);

    void onBalanceItemClickEvent(WalletPageInfo.BalanceItem item);

    /** True when the page handles the consume entry itself. */
    boolean onConsumeItemClickIntercept(WalletPageQueryResp.ConsumeItem item);

    void onConsumeItemClicked(WalletPageQueryResp.ConsumeItem item);
}
