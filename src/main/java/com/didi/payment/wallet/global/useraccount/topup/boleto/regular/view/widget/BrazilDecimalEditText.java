/*
 * The constructor attaches a text watcher that calls refreshView on the host after every edit, so
 * the page can recheck the amount. Only the two-argument constructor, the one used by layout
 * inflation, exists. toPlainAmount is a separate static helper that turns the shown text into a
 * plain decimal string.
 */
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.contract.WalletBoletoCashinContract;

/**
 * An amount field written 1.234,56; each change is told to the page that hosts it when that page is a Boleto
 * cash-in view.
 */
public class BrazilDecimalEditText extends EditText {

    public BrazilDecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is on the view's own context, so it only fires when that context is
                // the activity itself and not a wrapper around it.
                if (getContext() instanceof WalletBoletoCashinContract.View) {
                    ((WalletBoletoCashinContract.View) getContext()).refreshView();
                }
            }
        });
    }

    /** "1.234,56" gives "1234.56": thousands dots dropped, the decimal comma made a point, other characters dropped. */
    public static String toPlainAmount(String text) {
        // For example "R$ 50,00" keeps "50,00" and becomes "50.00"; a null text gives an empty
        // string.
        return text == null ? "" : text.replaceAll("[^0-9,]", "").replace(',', '.');
    }
}
