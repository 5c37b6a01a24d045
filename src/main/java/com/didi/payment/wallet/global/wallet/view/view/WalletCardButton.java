/*
 * Declares a text view button based on AppCompatTextView that adds no behavior; each of its three
 * constructors only passes its arguments to the matching superclass constructor.
 */
package com.didi.payment.wallet.global.wallet.view.view;

import android.content.Context;
import android.util.AttributeSet;

public class WalletCardButton extends androidx.appcompat.widget.AppCompatTextView{
    public WalletCardButton(Context context) {
        super(context);
    }

    public WalletCardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletCardButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
