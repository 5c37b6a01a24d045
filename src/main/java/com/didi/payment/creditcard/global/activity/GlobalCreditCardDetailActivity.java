/*
 * Detail page of one bound card, started for a result through launchForResult with a
 * CancelCardParam. Removal takes two gateway calls run by CreditCardDetailPresenter. The remove
 * button calls checkCard, and a passed check calls back showCancelSignConfirmDialog. Its confirm
 * button calls removeCard, and onCancelSignSuccess then sets RESULT_OK and finishes. A refused
 * check shows the gateway's message as a toast.
 */
package com.didi.payment.creditcard.global.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.creditcard.R;
import com.didi.payment.creditcard.global.contract.CreditCardDetailContract;
import com.didi.payment.creditcard.global.model.CancelCardParam;
import com.didi.payment.creditcard.global.presenter.CreditCardDetailPresenter;
import com.didi.payment.creditcard.global.utils.DialogHelper2;
import com.didi.sdk.global.paypal.activity.GlobalBaseActivity;

/**
 * A bound card: its number and expiry, and its removal. The caller gets RESULT_OK once the card is
 * removed.
 */
public class GlobalCreditCardDetailActivity extends GlobalBaseActivity implements CreditCardDetailContract.IView {

    /**
     * Never null after onCreate; its cardIndex is sent with both unbinding requests.
     */
    private CancelCardParam cancelParam;
    private CreditCardDetailContract.IPresenter presenter;

    public static void launchForResult(FragmentActivity activity, int requestCode, CancelCardParam param) {
        // The extra key must match the one read in onCreate.
        Intent intent = new Intent(activity, GlobalCreditCardDetailActivity.class).putExtra("CANCEL_PARAM", param);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_payment_creditcard_global_activity_detail);
        cancelParam = (CancelCardParam) getIntent().getSerializableExtra("CANCEL_PARAM");
        // A missing extra leaves an empty param, so the page still opens with blank fields.
        if (cancelParam == null) {
            cancelParam = new CancelCardParam();
        }
        // Created after cancelParam is set, since the click handlers read both.
        presenter = new CreditCardDetailPresenter(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.one_payment_creditcard_global_detail_title);
        ((TextView) findViewById(R.id.tv_card_no)).setText(cancelParam.cardNo);
        ((TextView) findViewById(R.id.tv_expiry)).setText(cancelParam.expired == 1
                ? getString(R.string.one_payment_creditcard_global_detail_expired) : cancelParam.expiryDate);
        findViewById(R.id.iv_left).setOnClickListener(v -> onBackPressed());
        TextView removeButton = findViewById(R.id.tv_right);
        removeButton.setText(R.string.one_payment_global_detail_page_credit_card_remove_btn);
        removeButton.setVisibility(View.VISIBLE);
        // Only the pre-check runs here; the unbinding waits for the rider's confirm in the dialog.
        removeButton.setOnClickListener(v -> presenter.checkCard(0, cancelParam.cardIndex));
    }

    @Override
    public void onCancelSignSuccess() {
        // Set before finish so the caller's onActivityResult sees RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showCancelSignConfirmDialog() {
        // Confirming runs removeCard with the same cardIndex the check used.
        DialogHelper2.showRemoveCardDialog(this, getString(R.string.one_payment_creditcard_global_detail_remove_confirm),
                v -> presenter.removeCard(0, cancelParam.cardIndex), null);
    }

    @Override
    public void showInvalidCancelDialog(String message) {
        // A refused pre-check only toasts its message, which is null when the gateway gave no
        // answer.
        showToast(message);
    }

    @Override
    public void showPayTipDialog(String title, String tipMsgBot, String allowBtn, String reuseBtn, String recommend, String cardUrl) {
        DialogHelper2.showPayTipDialog(this, cancelParam.cardNo, null, null);
    }
}
