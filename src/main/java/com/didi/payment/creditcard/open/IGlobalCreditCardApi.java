/*
 * Credit card API contract, implemented by the object GlobalCreditCardApiProvider creates.
 */
package com.didi.payment.creditcard.open;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public interface IGlobalCreditCardApi {
    void addCardForResult(Activity activity, int requestCode, DidiGlobalAddCardData.AddCardParam params);

    void addCardFromFragment(Fragment fragment, int requestCode, DidiGlobalAddCardData.AddCardParam params);

    /**
     * Unlike the request-code methods, this one takes no request code and answers through
     * PrepareAddCardCallback, whose only method receives an Intent.
     */
    void addCard(Activity activity, DidiGlobalAddCardData.AddCardParam params, PrepareAddCardCallback callback);

    /**
     * deleteCard and verifyCard need a FragmentActivity, while the add-card methods take any
     * Activity or a Fragment.
     */
    void deleteCard(FragmentActivity activity, int requestCode, DidiGlobalDeleteCardData.DeleteCardParam params);
    void verifyCard(FragmentActivity activity, int requestCode, DidiGlobalVerifyCardData.VerifyCardParam params);

    interface PrepareAddCardCallback {
        void onIntentPrepared(Intent intent);
    }

}
