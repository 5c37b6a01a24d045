/*
 * Runs card removal for the detail page in two gateway calls. checkCard asks checkWithholdCancel
 * whether the card may go. On errNo 0 the view shows its confirm dialog, and confirming calls
 * removeCard, which sends withholdCancel. Failures reach the view as a refusal dialog or a toast.
 */
package com.didi.payment.creditcard.global.presenter;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.utils.PrefsHelper;
import com.didi.payment.creditcard.global.config.UrlConfig;
import com.didi.payment.creditcard.global.contract.CreditCardDetailContract;
import com.didi.payment.creditcard.global.model.SignRpcService;
import com.didi.payment.creditcard.global.model.bean.SignCancelCheckResult;
import com.didi.payment.creditcard.global.model.bean.SignCancelResult;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.IOException;
import java.util.Map;

/**
 * Asks the payment gateway (SignRpcService) whether the card may be unbound and to unbind it; an
 * error or no answer is told to the rider.
 */
public class CreditCardDetailPresenter implements CreditCardDetailContract.IPresenter {

    private final CreditCardDetailContract.IView view;
    private final SignRpcService service;

    public CreditCardDetailPresenter(CreditCardDetailContract.IView view) {
        this.view = view;
        service = new RpcServiceFactory(view.getContext()).newRpcService(SignRpcService.class, UrlConfig.payUrl);
    }

    /**
     * The card index goes as card_index alongside the host's common params.
     */
    private Map<String, Object> params(String cardIndex) {
        Map<String, Object> params = PrefsHelper.getCommonParams(view.getContext());
        params.put("card_index", cardIndex);
        return params;
    }

    @Override
    public void updateCard(FragmentActivity activity, String cardNo) {
    }

    @Override
    public void checkCard(int cardTypeInt, String cardNo) {
        // No loading dialog for the check; the view reacts only when the answer comes.
        service.checkWithholdCancel(params(cardNo), new RpcService.Callback<SignCancelCheckResult>() {
            @Override
            public void onSuccess(SignCancelCheckResult result) {
                // Only errNo 0 allows removal; since the default is -1, an answer without errNo
                // refuses.
                if (result != null && result.errNo == 0) {
                    view.showCancelSignConfirmDialog();
                } else {
                    // A null answer passes a null message to the view.
                    view.showInvalidCancelDialog(result == null ? null : result.errMsg);
                }
            }

            @Override
            public void onFailure(IOException e) {
                // A network failure toasts the exception's message instead of opening the refusal
                // dialog.
                view.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void removeCard(int cardTypeInt, String cardNo) {
        // Shown before the request and dismissed in both callbacks before the view hears the
        // outcome.
        view.showLoadingDialog(null);
        service.withholdCancel(params(cardNo), new RpcService.Callback<SignCancelResult>() {
            @Override
            public void onSuccess(SignCancelResult result) {
                view.dismissLoadingDialog();
                if (result != null && result.errNo == 0) {
                    // On the detail page this sets RESULT_OK and closes it.
                    view.onCancelSignSuccess();
                } else {
                    // Refusals only toast, so the page stays open and the rider may try again.
                    view.showToast(result == null ? null : result.errMsg);
                }
            }

            @Override
            public void onFailure(IOException e) {
                view.dismissLoadingDialog();
                view.showToast(e.getMessage());
            }
        });
    }
}
