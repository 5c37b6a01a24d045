/*
 * Builds the random-payment request from the card number, card index, request code and ticket, and
 * sends it through a WithdrawRpcService made for the activity. An answer with errNo 0 calls
 * setPendingResult and reports code 0. Any other answer, a null answer or an IOException calls
 * setPendingFinish and reports -1. Each report opens the activity's dialog, and the callback hears
 * the code only when the confirm listener runs; the other listener just finishes the activity.
 */
package com.didichuxing.security.cardverify.presenter;

import android.text.TextUtils;

import com.didi.payment.creditcard.R;
import com.didi.payment.creditcard.global.model.WithdrawRpcService;
import com.didi.payment.creditcard.global.model.bean.WithdrawResult;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.security.cardverify.CardVerifyCallback;
import com.didichuxing.security.cardverify.DiCardVerifyParam;
import com.didichuxing.security.cardverify.activity.RandomPayTransActivity;
import com.didichuxing.security.cardverify.config.ApiConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks the risk gateway for the random micro-payment to the card. The page shows what the gateway
 * answered; the caller hears the outcome (0 when the payment was made, -1 when not) once the rider
 * confirms it.
 */
public class RandomPayPresenter {

    private final DiCardVerifyParam param;

    public RandomPayPresenter(DiCardVerifyParam param) {
        this.param = param;
    }

    public void start(RandomPayTransActivity activity, DiCardVerifyParam param, String ticket, CardVerifyCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("card_no", param.cardNo);
        body.put("card_index", param.cardIndex);
        body.put("request_code", param.requestCode);
        body.put("ticket", ticket);
        // A new service is built on every start, aimed at ApiConfig.baseUrl.
        WithdrawRpcService service = new RpcServiceFactory(activity).newRpcService(WithdrawRpcService.class, ApiConfig.baseUrl);
        service.requestRandomPayment(body, new RpcService.Callback<WithdrawResult>() {
            @Override
            public void onSuccess(WithdrawResult result) {
                if (result != null && result.errNo == 0) {
                    activity.setPendingResult();
                    report(activity, callback, 0, result.errMsg);
                } else {
                    activity.setPendingFinish();
                    // A null result or an empty errMsg falls back to the card_verify_unavailable
                    // string, the same text the network-failure path shows.
                    report(activity, callback, -1, result != null && !TextUtils.isEmpty(result.errMsg) ? result.errMsg
                            : activity.getString(R.string.card_verify_unavailable));
                }
            }

            @Override
            public void onFailure(IOException e) {
                activity.setPendingFinish();
                report(activity, callback, -1, activity.getString(R.string.card_verify_unavailable));
            }
        });
    }

    /**
     * The same code and message go to the dialog text and to the callback. The activity finishes
     * after either button, and a null callback only skips the notice.
     */
    private static void report(RandomPayTransActivity activity, CardVerifyCallback callback, int code, String msg) {
        activity.showDialog(msg, v -> {
            if (callback != null) {
                callback.onCallback(code, msg);
            }
            activity.finish();
        }, v -> activity.finish());
    }
}
