/*
 * Detail page for a signed PayPal account, with a title-bar button that lets the user remove it.
 * It builds a PayPalDetailPresenter bound to itself, wires the back and remove buttons, and
 * records each page show, click, confirm and cancel through PayPalDetailTracker. A confirmed
 * removal goes to the presenter, which reports success through onCancelSignSuccess; that method
 * returns RESULT_OK to the screen that started this one.
 */
package com.didi.sdk.global.paypal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.sdk.global.paypal.contract.PayPalDetailContract;
import com.didi.sdk.global.paypal.presenter.PayPalDetailPresenter;
import com.didi.sdk.global.util.DialogUtil;
import com.didi.sdk.global.util.PayPalDetailTracker;
import com.didi.sdk.payment.R;

public class GlobalPayPalDetailActivity extends GlobalBaseActivity implements PayPalDetailContract.View {

    private PayPalDetailContract.Presenter presenter;
    private TextView titleView;
    private ImageView leftButton;
    private TextView rightButton;

    /**
     * The page is opened for a result, so the caller's onActivityResult learns through RESULT_OK
     * that the PayPal account was removed.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, GlobalPayPalDetailActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because its findViewById calls would otherwise
        // find nothing. The presenter is created before the click handlers are wired, so they
        // never see it null.
        setContentView(R.layout.one_payment_activity_global_paypal_detail);
        initPresenter();
        initViews();
        PayPalDetailTracker.onPageShow(this);
    }

    private void initPresenter() {
        presenter = new PayPalDetailPresenter(this);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        leftButton = (ImageView) findViewById(R.id.iv_left);
        rightButton = (TextView) findViewById(R.id.tv_right);

        titleView.setText(getString(R.string.one_payment_global_detail_page_paypal_title));
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                PayPalDetailTracker.onBackClick(GlobalPayPalDetailActivity.this);
            }
        });

        rightButton.setText(getString(R.string.one_payment_global_detail_page_credit_card_remove_btn));
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRemoveDialog();
                PayPalDetailTracker.onRemoveClick(GlobalPayPalDetailActivity.this);
            }
        });
    }

    protected void showRemoveDialog() {

        DialogUtil.showConfirmDialog(this,
                getString(R.string.one_payment_global_detail_page_paypal_dialog_remove_paypal_content),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the confirm button triggers removal; 152 is the same channel id
                        // literal that PayPalSignRepository sends when signing.
                        presenter.removeCard(152);
                        PayPalDetailTracker.onRemoveConfirm(GlobalPayPalDetailActivity.this);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PayPalDetailTracker.onRemoveCancel(GlobalPayPalDetailActivity.this);
                    }
                });
    }

    @Override
    public void onCancelSignSuccess() {
        setResult(RESULT_OK);
        // This transition is set after finish(), following the pair that the base class's finish()
        // has already set.
        finish();
        overridePendingTransition(R.anim.one_payment_in_from_left, R.anim.one_payment_out_to_right);
    }
}
