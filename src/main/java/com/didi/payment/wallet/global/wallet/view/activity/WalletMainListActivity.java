/*
 * onCreate inflates the layout, wires the title bar, finds the three section views and registers
 * the activity as their listener before requesting the home page, so callbacks have a target once
 * data arrives. Both a null response and a network failure bind an empty WalletHomeResp, so the
 * sections always get a bind call. Balance links open the web container under the home title; a
 * balance item or a consume item opens the Boleto page.
 */
package com.didi.payment.wallet.global.wallet.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.didi.payment.base.webpage.WebPageLauncher;
import com.didi.payment.wallet.R;
import com.didi.payment.wallet.global.model.WalletPageModel;
import com.didi.payment.wallet.global.model.resp.WalletHomeResp;
import com.didi.payment.wallet.global.model.resp.WalletPageQueryResp;
import com.didi.payment.wallet.global.router.BoletoNavigator;
import com.didi.payment.wallet.global.wallet.entity.WalletPageInfo;
import com.didi.payment.wallet.global.wallet.view.view.PixEntryEventListener;
import com.didi.payment.wallet.global.wallet.view.view.PixMainEntrySectionView;
import com.didi.payment.wallet.global.wallet.view.view.SectionEventListener;
import com.didi.payment.wallet.global.wallet.view.view.WalletBalanceSectionView;
import com.didi.payment.wallet.global.wallet.view.view.WalletConsumeSectionView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * The wallet home: balance, Pix entries and consume entries, as the wallet server sends them. A
 * section the server does not send stays hidden.
 */
public class WalletMainListActivity extends WalletBaseActivity implements SectionEventListener, PixEntryEventListener {

    private WalletBalanceSectionView balanceSection;
    private PixMainEntrySectionView pixSection;
    private WalletConsumeSectionView consumeSection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_global_activity_main_list);
        setupTitleBar(this, R.id.wallet_main_list_title_bar);
        ((TextView) findViewById(R.id.wallet_main_list_title_bar).findViewById(R.id.tv_title)).setText(R.string.wallet_home_title);
        balanceSection = findViewById(R.id.wallet_main_balance_section);
        pixSection = findViewById(R.id.wallet_main_pix_section);
        consumeSection = findViewById(R.id.wallet_main_consume_section);
        // Listeners are registered before the request is sent, so any tap after binding reaches
        // this activity.
        balanceSection.setListener(this);
        consumeSection.setListener(this);
        pixSection.setEventDeliveryListener(this);
        new WalletPageModel(this).getHomePage(new RpcService.Callback<WalletHomeResp>() {
            @Override
            public void onSuccess(WalletHomeResp resp) {
                // An empty response object stands in for a null one, so bind can read its fields
                // without null checks.
                bind(resp != null ? resp : new WalletHomeResp());
            }

            @Override
            public void onFailure(IOException e) {
                bind(new WalletHomeResp());
            }
        });
    }

    private void bind(WalletHomeResp resp) {
        balanceSection.bindData(resp.balanceSection);
        consumeSection.bindSection(resp.consumeSection);
        // Only the Pix section's visibility is set here, decided by WalletHomeResp.isValidSection.
        pixSection.setVisibility(WalletHomeResp.isValidSection(resp.pixEntrySection) ? View.VISIBLE : View.GONE);
        // The section is bound even when hidden; its first argument is passed as null.
        pixSection.bindSection(null, resp.pixEntrySection);
    }

    @Override
    public void onBalanceBannerClickEvent(String url) {
        // All three balance links open the given URL in the web container under the home title
        // string.
        WebPageLauncher.openWebPage(this, getString(R.string.wallet_home_title), url);
    }

    @Override
    public void onBalanceHelpEvent(String url) {
        WebPageLauncher.openWebPage(this, getString(R.string.wallet_home_title), url);
    }

    @Override
    public void onBalanceDetailClickEvent(String url) {
        WebPageLauncher.openWebPage(this, getString(R.string.wallet_home_title), url);
    }

    @Override
    public void onBalanceItemClickEvent(WalletPageInfo.BalanceItem item) {
        // The tapped item is not read; 0 is passed as the card id, which openByType ignores.
        BoletoNavigator.openByType(this, 0);
    }

    @Override
    public boolean onConsumeItemClickIntercept(WalletPageQueryResp.ConsumeItem item) {
        return false;
    }

    @Override
    public void onConsumeItemClicked(WalletPageQueryResp.ConsumeItem item) {
        // The item's productLine is passed as the card id, which openByType ignores.
        BoletoNavigator.openByType(this, item.productLine);
    }

    /**
     * Pix taps reach this activity but do nothing.
     */
    @Override
    public void onPixEntryClick(WalletHomeResp.PixEntry entry) {
    }
}
