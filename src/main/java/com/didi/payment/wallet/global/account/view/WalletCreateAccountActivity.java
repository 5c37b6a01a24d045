/*
 * Builds one TextView as the whole layout, attaches a new presenter with the page as both context
 * and view, and then hands it the launch intent. Each view call rewrites that one text, so only
 * the latest state shows.
 */
package com.didi.payment.wallet.global.account.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.view.LoadingDialogHelper;
import com.didi.payment.wallet.R;
import com.didi.payment.wallet.global.account.presenter.WalletAccountPresenterImpl;
import com.didi.payment.wallet.global.model.resp.WalletGetApplyInfoResp;

/**
 * The wallet account page: hosts the account presenter and shows which state it is in as one line of text.
 */
public class WalletCreateAccountActivity extends FragmentActivity implements WalletAccountView {

    private TextView stateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateText = new TextView(this);
        setContentView(stateText);
        WalletAccountPresenterImpl presenter = new WalletAccountPresenterImpl();
        // Attached first, so the presenter already has its view when it reads the intent.
        presenter.attach(this, this);
        presenter.onCreate(getIntent());
    }

    @Override
    public void showLocationIntercept(boolean locationEnabled, boolean permissionGranted) {
        // The same text shows whatever the two flags are.
        stateText.setText(R.string.wallet_account_location_intercept);
    }

    @Override
    public void hideLocationIntercept() {
        // Empties the text rather than hiding the view.
        stateText.setText("");
    }

    @Override
    public void showLoading() {
        LoadingDialogHelper.showLoading(this, 0);
    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    public void showBlockedPage() {
        stateText.setText(R.string.wallet_account_blocked);
    }

    @Override
    public void showApplyInfo(WalletGetApplyInfoResp.DataBean data) {
    }
}
