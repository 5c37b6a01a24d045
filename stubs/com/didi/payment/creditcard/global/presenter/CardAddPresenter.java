// Stand-in for the card SDK's card add presenter (its payment gateway is not rebuilt): no card is bound or charged;
// every submission answers that binding is unavailable.
package com.didi.payment.creditcard.global.presenter;

import com.didi.payment.creditcard.R;
import com.didi.payment.creditcard.global.contract.CreditCardAddContract;
import com.didi.payment.creditcard.global.model.SignCardParam;
import com.didi.payment.creditcard.global.model.bean.OCRVerifyInfo;
import com.didi.payment.creditcard.global.model.bean.SignResult;

public class CardAddPresenter implements CreditCardAddContract.IPresenter {

    private final CreditCardAddContract.IView view;

    public CardAddPresenter(CreditCardAddContract.IView view, String from) {
        this.view = view;
    }

    @Override
    public void requestPublicKey(SignCardParam signParam) {
    }

    @Override
    public boolean checkPublicKey(SignCardParam signParam) {
        return true;
    }

    @Override
    public void commit(int bindCardType, String cardNum, String expiryDate, String cvv, int cardType, int source,
                       boolean ocrDone, String ocrCardNum, SignCardParam signParam) {
        refuse();
    }

    @Override
    public void ocrVerify(String cardNum, String expiryDate, String cvv, int cardType, boolean ocrDone,
                          String ocrCardNum, SignCardParam signParam) {
        view.onOcrVerifyFailure(new OCRVerifyInfo());
    }

    @Override
    public void pollSignResult() {
        view.dismissLoadingDialog();
        refuse();
    }

    private void refuse() {
        SignResult result = new SignResult();
        result.errNo = -1;
        result.errMsg = view.getContext().getString(R.string.one_payment_creditcard_global_sign_unavailable);
        view.onSignFail(result);
    }
}
