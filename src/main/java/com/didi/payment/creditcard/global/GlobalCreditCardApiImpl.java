/*
 * Implements the public card API by turning its open parameter types into the card module's own
 * (SignCardParam, CancelCardParam) and handing them to GlobalCreditCardActivityRouter. Adding a
 * card either opens a page for a result, from an activity or a fragment, or prepares an intent and
 * gives it to the caller's callback. Deleting and verifying open their pages for a result.
 */
package com.didi.payment.creditcard.global;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.payment.creditcard.global.activity.GlobalCreditCardActivityRouter;
import com.didi.payment.creditcard.global.model.CancelCardParam;
import com.didi.payment.creditcard.global.model.SignCardParam;
import com.didi.payment.creditcard.open.DidiGlobalAddCardData;
import com.didi.payment.creditcard.open.DidiGlobalDeleteCardData;
import com.didi.payment.creditcard.open.DidiGlobalVerifyCardData;
import com.didi.payment.creditcard.open.IGlobalCreditCardApi;

/**
 * The card SDK's public API: hands each call to the card pages' router.
 */
public class GlobalCreditCardApiImpl implements IGlobalCreditCardApi {

    /**
     * Only bindType is carried into SignCardParam; isShowLoading goes to the router as its own
     * argument.
     */
    private static SignCardParam signParam(DidiGlobalAddCardData.AddCardParam params) {
        SignCardParam signParam = new SignCardParam();
        signParam.bindType = params.bindType;
        return signParam;
    }

    @Override
    public void addCardForResult(Activity activity, int requestCode, DidiGlobalAddCardData.AddCardParam params) {
        GlobalCreditCardActivityRouter.openAddCard(activity, requestCode, signParam(params), params.isShowLoading);
    }

    @Override
    public void addCardFromFragment(Fragment fragment, int requestCode, DidiGlobalAddCardData.AddCardParam params) {
        GlobalCreditCardActivityRouter.openAddCard(fragment, requestCode, signParam(params), params.isShowLoading);
    }

    @Override
    public void addCard(Activity activity, DidiGlobalAddCardData.AddCardParam params, PrepareAddCardCallback callback) {
        // The router gets the caller's onIntentPrepared as its callback, so the prepared intent
        // goes back to the caller instead of a page being opened here.
        GlobalCreditCardActivityRouter.prepareAddCardIntent(activity, signParam(params), params.isShowLoading,
                callback::onIntentPrepared);
    }

    @Override
    public void deleteCard(FragmentActivity activity, int requestCode, DidiGlobalDeleteCardData.DeleteCardParam params) {
        // Copies the four fields the detail page shows and sends; cardIndex is what the unbinding
        // requests use.
        CancelCardParam cancelParam = new CancelCardParam();
        cancelParam.cardNo = params.cardNo;
        cancelParam.cardIndex = params.cardIndex;
        cancelParam.expiryDate = params.expiryDate;
        cancelParam.expired = params.expired;
        GlobalCreditCardActivityRouter.openCancelCard(activity, requestCode, cancelParam);
    }

    @Override
    public void verifyCard(FragmentActivity activity, int requestCode, DidiGlobalVerifyCardData.VerifyCardParam params) {
        // The verify params pass through unchanged.
        GlobalCreditCardActivityRouter.openVerifyCard(activity, requestCode, params);
    }
}
