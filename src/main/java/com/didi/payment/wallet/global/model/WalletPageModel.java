/*
 * Sends the wallet home, application and account-creation calls to the wallet server through one
 * RPC service built at construction. Home and application send only the host's common params.
 */
package com.didi.payment.wallet.global.model;

import android.content.Context;

import com.didi.payment.base.utils.PrefsHelper;
import com.didi.payment.creditcard.global.config.UrlConfig;
import com.didi.payment.wallet.global.model.resp.WalletCreateAccountResp;
import com.didi.payment.wallet.global.model.resp.WalletGetApplyInfoResp;
import com.didi.payment.wallet.global.model.resp.WalletHomeResp;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.util.HashMap;

/**
 * The wallet home and the wallet account, asked of the wallet server with the host's common
 * params.
 */
public class WalletPageModel {

    private final Context context;
    private final WalletRpcService service;

    public WalletPageModel(Context context) {
        this.context = context;
        service = new RpcServiceFactory(context).newRpcService(WalletRpcService.class, UrlConfig.payUrl);
    }

    public void getHomePage(RpcService.Callback<WalletHomeResp> callback) {
        service.getHomePage(PrefsHelper.getCommonParams(context), callback);
    }

    public void getApplyInfo(RpcService.Callback<WalletGetApplyInfoResp> callback) {
        service.getApplyInfo(PrefsHelper.getCommonParams(context), callback);
    }

    public void createAccount(String userName, String birthDate, String cpf, String payPwd,
                              RpcService.Callback<WalletCreateAccountResp> callback) {
        HashMap<String, Object> params = PrefsHelper.getCommonParams(context);
        params.put("user_name", userName);
        params.put("birth_date", birthDate);
        // The query copy is taken here: after the name and birth date, but before the tax id and
        // password. Those two therefore go in the body only. Moving this line down would also put
        // them in the URL query.
        HashMap<String, Object> query = new HashMap<>(params);
        params.put("cpf", cpf);
        params.put("pay_pwd", payPwd);
        service.createAccount(params, query, callback);
    }
}
