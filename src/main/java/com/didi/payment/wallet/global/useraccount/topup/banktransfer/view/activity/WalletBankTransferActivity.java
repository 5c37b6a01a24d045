/*
 * Shows the bank account details a user needs for a bank transfer top-up. The static start method
 * packs those details into the launching intent. onCreate inflates the layout, registers a loading
 * proxy, looks up the views and builds the presenter. It then either fills the views from the
 * intent data and records a show event, or asks the presenter to fetch the data instead. refreshUI
 * is where the details are written into the text views.
 */
package com.didi.payment.wallet.global.useraccount.topup.banktransfer.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didi.payment.base.proxy.LoadingProxyHolder;
import com.didi.payment.base.view.LoadingView;
import com.didi.payment.wallet.R;
import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelResp;
import com.didi.payment.wallet.global.omega.OmegaTracker;
import com.didi.payment.wallet.global.useraccount.topup.banktransfer.contract.WalletBankTransferContract;
import com.didi.payment.wallet.global.useraccount.topup.banktransfer.presenter.BusinessAgent;
import com.didi.payment.wallet.global.wallet.view.activity.WalletBaseActivity;

public class WalletBankTransferActivity extends WalletBaseActivity
        implements WalletBankTransferContract.View {

    private RelativeLayout titleBar;
    private ImageView leftIcon;
    private TextView holderNameText;
    WalletBankTransferContract.Presenter presenter;

    private TextView streetText, nameText, numberText, complementText;


    public static void start(Context context, WalletTopUpChannelResp.ExtraDataBrazilBankTransfer data) {
        Intent intent = new Intent(context, WalletBankTransferActivity.class);
        // onCreate reads this key back with getSerializable and casts it to the same type.
        intent.putExtra("key_bank_transfer_info", data);
        // NEW_TASK lets a context that is not an activity start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_global_activity_bank_transfer);
        // Registered before the presenter is built, so the proxy is ready before any data request.
        bindLoadingProxy(this);
        // The views must be looked up before refreshUI below, because it writes into them.
        initViews();
        presenter = new BusinessAgent(this, this);

        // A missing extras bundle and a null extra both fall back to presenter.requestData; only
        // data supplied in the intent records the show event.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            WalletTopUpChannelResp.ExtraDataBrazilBankTransfer data
                    = (WalletTopUpChannelResp.ExtraDataBrazilBankTransfer) bundle.getSerializable("key_bank_transfer_info");
            if (data != null) {
                refreshUI(data);
                OmegaTracker.trackBankTransferShow();
            } else {
                presenter.requestData();
            }
        } else {
            presenter.requestData();
        }
    }

    /**
     * The callbacks capture the given activity, and showLoading anchors the loading view to the
     * title bar id.
     */
    private void bindLoadingProxy(final Activity activity) {
        LoadingProxyHolder.setProxy(new LoadingProxyHolder.ILoadingProxy() {
            @Override
            public void showLoading() {
                LoadingView.show(activity, R.id.wallet_bank_transfer_title_bar, true);
            }

            @Override
            public void dismissLoading() {
                LoadingView.dismiss();
            }
        });
    }

    private void initViews() {
        titleBar = findViewById(R.id.wallet_bank_transfer_title_bar);
        // The back icon is found inside the title bar, so titleBar must be resolved first.
        leftIcon = titleBar.findViewById(R.id.iv_left);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        holderNameText = findViewById(R.id.tv_top_up_bank_transfer_name_content);

        streetText = findViewById(R.id.et_topup_boleto_street_content);
        nameText = findViewById(R.id.et_topup_boleto_name_content);
        numberText = findViewById(R.id.et_topup_boleto_number_content);
        complementText = findViewById(R.id.et_topup_boleto_complement_content);
    }

    @Override
    public void onNetworkError() {

    }

    /**
     * The street view receives bankCode, the name view bankName, the number view agencyCode and
     * the complement view accountNumber. data must be non-null and initViews must already have
     * run.
     */
    @Override
    public void refreshUI(WalletTopUpChannelResp.ExtraDataBrazilBankTransfer data) {
        holderNameText.setText(data.holderName);
        streetText.setText(data.bankCode);
        nameText.setText(data.bankName);
        numberText.setText(data.agencyCode);
        complementText.setText(data.accountNumber);
    }

}
