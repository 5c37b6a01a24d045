/*
 * Contract between the card add page and its presenter. The presenter fetches the channel key,
 * commits the encrypted card, runs the scan check and polls the binding. It answers through
 * IView's page, dialog and outcome callbacks. checkPublicKey must pass before commit, because
 * commit fails at once without a key.
 */
package com.didi.payment.creditcard.global.contract;

import androidx.annotation.NonNull;

import com.didi.payment.creditcard.global.model.SignCardParam;
import com.didi.payment.creditcard.global.model.bean.OCRVerifyInfo;
import com.didi.payment.creditcard.global.model.bean.SignResult;

public interface CreditCardAddContract {
    /**
     * The card add page: the sign page, the sign outcome and the dialogs the presenter asks for.
     */
    interface IView extends CreditCardBaseContract.IView {
        /**
         * Called when the gateway wants the bank's page; requestType and requestPostData say how
         * to load url.
         */
        void openCreditCardSignPage(String url, String requestType, String requestPostData);

        /**
         * Read after a failed poll; a non-empty value replaces the poll's message.
         */
        String getSignH5ErrMsg();

        void onSignSuccess(String cardIndex);

        /**
         * Never gets null: the presenter fills in errNo -1 and the unavailable message when none
         * came.
         */
        void onSignFail(@NonNull SignResult signResult);

        void showOcrConfirmDialog();

        /**
         * Never null: a missing answer or a network failure arrives as an empty instance.
         */
        void onOcrVerifyFailure(OCRVerifyInfo osVerifyInfo);

        void onOcrVerifySuccess();

        void showSignFailureGuideDialog(String title, String content, String leftTip, String rightTip);

        void showCardUpdateConfirmDialog();
    }

    interface IPresenter {
        void requestPublicKey(SignCardParam signParam);

        boolean checkPublicKey(SignCardParam signParam);

        void commit(int bindCardType, String cardNum, String expiryDate, String cvv, int cardType, int source,
                    boolean ocrDone, String ocrCardNum, SignCardParam signParam);

        void ocrVerify(String cardNum, String expiryDate, String cvv, int cardType, boolean ocrDone,
                       String ocrCardNum, SignCardParam signParam);

        void pollSignResult();
    }
}
