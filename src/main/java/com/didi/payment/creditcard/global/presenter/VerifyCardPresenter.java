/*
 * Copies the card number and index from the caller's param, with the request code, into the SDK's
 * own param, then starts the SDK on the given activity.
 */
package com.didi.payment.creditcard.global.presenter;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.utils.ToastUtils;
import com.didi.payment.creditcard.open.DidiGlobalVerifyCardData;
import com.didichuxing.security.cardverify.CardVerifier;
import com.didichuxing.security.cardverify.DiCardVerifyParam;

/**
 * Verifies a card by a random micro-payment: the card and the caller's request code go to the card
 * verification SDK; the rider is shown the answer it hears.
 */
public class VerifyCardPresenter {

    public void verifyCard(FragmentActivity activity, int requestCode, DidiGlobalVerifyCardData.VerifyCardParam param) {
        DiCardVerifyParam verifyParam = new DiCardVerifyParam();
        verifyParam.cardNo = param.cardNo;
        verifyParam.cardIndex = param.cardIndex;
        verifyParam.requestCode = requestCode;
        // The result code is not read. A null or empty message shows nothing, and the lambda keeps
        // the activity so it can toast later.
        CardVerifier.start(activity, verifyParam, (code, msg) -> {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(activity, msg);
            }
        });
    }
}
