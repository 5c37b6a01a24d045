// Stand-in for the wallet SDK's balance model (its payment gateway is not rebuilt): no wallet server answers.
package com.didi.payment.wallet.global.model;

import android.content.Context;

import com.didi.payment.wallet.global.model.resp.WalletBalanceHistoryResp;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public class WalletBalanceModel {

    public WalletBalanceModel(Context context) {
    }

    public void requestBalanceHistory(int pageIndex, int channelId, RpcService.Callback<WalletBalanceHistoryResp> callback) {
        callback.onFailure(new IOException("no wallet server"));
    }
}
