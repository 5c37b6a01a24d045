// Stand-in for the card SDK's card verification presenter (maker's code): hands the card to the security SDK's
// verification by a random micro-payment.
package com.didi.payment.creditcard.global.presenter;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.creditcard.open.DidiGlobalVerifyCardData;
import com.didichuxing.security.cardverify.CardVerifier;
import com.didichuxing.security.cardverify.DiCardVerifyParam;

public class VerifyCardPresenter {

    public void verifyCard(FragmentActivity activity, int requestCode, DidiGlobalVerifyCardData.VerifyCardParam param) {
        CardVerifier.start(activity, new DiCardVerifyParam(), null);
    }
}
