// Stand-in for the card verification SDK's random payment presenter (maker's code): asks the risk gateway for the
// micro-payment; with no gateway answer the page shows why and reports failure (-1) when the rider closes it.
package com.didichuxing.security.cardverify.presenter;

import com.didi.payment.creditcard.global.model.WithdrawRpcService;
import com.didi.payment.creditcard.global.model.bean.WithdrawResult;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.security.cardverify.CardVerifyCallback;
import com.didichuxing.security.cardverify.DiCardVerifyParam;
import com.didichuxing.security.cardverify.activity.RandomPayTransActivity;
import com.didichuxing.security.cardverify.config.ApiConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Map;

public class RandomPayPresenter {

    private final DiCardVerifyParam param;

    public RandomPayPresenter(DiCardVerifyParam param) {
        this.param = param;
    }

    public void start(RandomPayTransActivity activity, DiCardVerifyParam param, String ticket, CardVerifyCallback callback) {
        Gson gson = new Gson();
        Map<String, Object> body = gson.fromJson(gson.toJson(param), new TypeToken<Map<String, Object>>() { }.getType());
        WithdrawRpcService service = new RpcServiceFactory(activity).newRpcService(WithdrawRpcService.class, ApiConfig.baseUrl);
        service.requestRandomPayment(body, new RpcService.Callback<WithdrawResult>() {
            @Override
            public void onSuccess(WithdrawResult result) {
                fail(activity, callback, activity.getString(com.didi.payment.creditcard.R.string.card_verify_unavailable));
            }

            @Override
            public void onFailure(IOException e) {
                fail(activity, callback, activity.getString(com.didi.payment.creditcard.R.string.card_verify_unavailable));
            }
        });
    }

    private static void fail(RandomPayTransActivity activity, CardVerifyCallback callback, String msg) {
        activity.setPendingFinish();
        activity.showDialog(msg, v -> {
            if (callback != null) {
                callback.onCallback(-1, msg);
            }
            activity.finish();
        }, v -> activity.finish());
    }
}
