/*
 * Base screen for the card and PayPal pages. It applies a fixed theme and a white status bar, and
 * slides in from the right and out to the right on finish. It sets the secure window flag when
 * screenshots are disallowed, and implements the shared view contract's toast, loading and context
 * calls on itself.
 */
package com.didi.sdk.global.paypal.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.didi.commoninterfacelib.statusbar.StatusBarUtils;
import com.didi.payment.base.utils.ScreenshotPolicy;
import com.didi.payment.base.view.LoadingDialogHelper;
import com.didi.payment.creditcard.R;
import com.didi.payment.creditcard.global.contract.CreditCardBaseContract;
import com.didi.sdk.util.ToastHelper;

public abstract class GlobalBaseActivity extends FragmentActivity implements CreditCardBaseContract.IView {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the window is built with it.
        applyThemeAndStatusBar();
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.one_payment_creditcard_in_from_right, R.anim.one_payment_creditcard_out_to_left);
        if (!ScreenshotPolicy.isScreenshotAllowed()) {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private void applyThemeAndStatusBar() {
        setTheme(R.style.GlobalActivityTheme);
        StatusBarUtils.setStatusBarStyle(this, true, getResources().getColor(R.color.white));
    }

    @Override
    public void finish() {
        overridePendingTransition(R.anim.one_payment_creditcard_in_from_left, R.anim.one_payment_creditcard_out_to_right);
        super.finish();
    }

    @Override
    public void showToast(String string) {
        if (string == null) {
            string = "";
        }
        // Messages over 30 characters get the long duration: a 31-character string goes to
        // showLong, while a 30-character one goes to show.
        if (string.length() > 30) {
            ToastHelper.showLong(this, string);
        } else {
            ToastHelper.show(this, string);
        }
    }

    @Override
    public void showLoadingDialog(String string) {
        LoadingDialogHelper.showLoading(this, com.didi.sdk.payment.R.id.layout_title_bar);
    }

    @Override
    public void dismissLoadingDialog() {
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
