/*
 * Both views change together, so the hint never shows without the selector. GONE, rather than
 * INVISIBLE, also gives back their layout space.
 */
package com.didi.payment.creditcard.global.utils;

import android.view.View;

/**
 * Shows or hides the card type selector together with its divider.
 */
public class CardTypeUiHelper {

    public void showTypeSelect(View typeSelectView, View hintView) {
        typeSelectView.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.VISIBLE);
    }

    public void hideTypeSelect(View typeSelectView, View hintView) {
        typeSelectView.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
    }
}
