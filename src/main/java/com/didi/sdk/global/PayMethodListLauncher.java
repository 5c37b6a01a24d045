/*
 * Turns a pay method list request into an add card request. launch copies the entrance into
 * bindType and passes the activity and request code unchanged to the card SDK's addCardForResult.
 */
package com.didi.sdk.global;

import android.app.Activity;

import com.didi.payment.creditcard.open.DidiGlobalAddCardData;
import com.didi.payment.creditcard.open.GlobalCreditCardApiProvider;

/**
 * Opens the pay method list for the caller's request code. The pay method a rider adds here is a card, so the
 * list goes to the card SDK's add card page (after the gateway's bind settings); the entrance is the binding's
 * type.
 */
public class PayMethodListLauncher {

    public void launch(Activity activity, int requestCode, DidiGlobalPayMethodListData.PayMethodListParam param) {
        DidiGlobalAddCardData.AddCardParam addCardParam = new DidiGlobalAddCardData.AddCardParam();
        // With Entrance.FROM_SIDEBAR the card page gets bindType 1.
        addCardParam.bindType = param.entrance;
        GlobalCreditCardApiProvider.createApi().addCardForResult(activity, requestCode, addCardParam);
    }
}
