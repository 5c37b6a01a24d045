// Stand-in for the wallet SDK's page model (its payment gateway is not rebuilt): no wallet server answers, so every
// request fails.
package com.didi.payment.wallet.global.model;

import android.content.Context;

import com.didi.payment.wallet.global.model.resp.WalletCreateAccountResp;
import com.didi.payment.wallet.global.model.resp.WalletGetApplyInfoResp;
import com.didi.payment.wallet.global.model.resp.WalletHomeResp;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public class WalletPageModel {

    public WalletPageModel(Context context) {
    }

    public void getHomePage(RpcService.Callback<WalletHomeResp> callback) {
        callback.onFailure(new IOException("no wallet server"));
    }

    public void getApplyInfo(RpcService.Callback<WalletGetApplyInfoResp> callback) {
        callback.onFailure(new IOException("no wallet server"));
    }

    public void createAccount(String userName, String birthDate, String cpf, String payPwd,
                              RpcService.Callback<WalletCreateAccountResp> callback) {
        callback.onFailure(new IOException("no wallet server"));
    }
}
