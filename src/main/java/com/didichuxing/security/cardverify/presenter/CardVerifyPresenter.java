/*
 * Starting a card verification goes straight to RandomPayTransActivity.start with the caller's
 * context, param and callback; nothing is checked or stored here.
 */
package com.didichuxing.security.cardverify.presenter;

import android.content.Context;

import com.didichuxing.security.cardverify.CardVerifyCallback;
import com.didichuxing.security.cardverify.DiCardVerifyParam;
import com.didichuxing.security.cardverify.activity.RandomPayTransActivity;

/**
 * A card is verified by a random micro-payment, on the random payment page.
 */
public final class CardVerifyPresenter {

    public static void start(Context context, DiCardVerifyParam param, CardVerifyCallback callback) {
        RandomPayTransActivity.start(context, param, null, callback);
    }
}
