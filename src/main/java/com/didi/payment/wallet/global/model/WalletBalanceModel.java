/*
 * Asks the wallet server for one page of a channel's balance statements. The RPC service is built
 * once in the constructor and reused for every request. Each request starts from the host's common
 * params and adds page_index and channel_id. The answer's nextIndex is the page_index for the next
 * request, and -1 after the last page.
 */
package com.didi.payment.wallet.global.model;

import android.content.Context;

import com.didi.payment.base.utils.PrefsHelper;
import com.didi.payment.creditcard.global.config.UrlConfig;
import com.didi.payment.wallet.global.model.resp.WalletBalanceHistoryResp;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.util.HashMap;

/**
 * A page of the balance statements of one channel, asked of the wallet server.
 */
public class WalletBalanceModel {

    private final Context context;
    private final WalletRpcService service;

    public WalletBalanceModel(Context context) {
        this.context = context;
        service = new RpcServiceFactory(context).newRpcService(WalletRpcService.class, UrlConfig.payUrl);
    }

    public void requestBalanceHistory(int pageIndex, int channelId, RpcService.Callback<WalletBalanceHistoryResp> callback) {
        HashMap<String, Object> params = PrefsHelper.getCommonParams(context);
        params.put("page_index", pageIndex);
        params.put("channel_id", channelId);
        service.getBalanceHistory(params, callback);
    }
}
