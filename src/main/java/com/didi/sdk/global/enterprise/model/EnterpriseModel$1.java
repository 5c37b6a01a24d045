package com.didi.sdk.global.enterprise.model;

import com.didi.sdk.global.enterprise.model.bean.ResultBean;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Forwards responseBody.data on success without checking status, unlike wrapCallback; a null
 * callback discards both outcomes.
 */
class EnterpriseModel$1 implements RpcService.Callback<ResultBean> {

    final EnterpriseModel this$0;
    final RpcService.Callback val$callback;

    EnterpriseModel$1(EnterpriseModel model, RpcService.Callback callback) {
        this$0 = model;
        val$callback = callback;
    }

    @Override
    public void onSuccess(ResultBean responseBody) {
        if (val$callback != null) {
            val$callback.onSuccess(responseBody.data);
        }
    }

    @Override
    public void onFailure(IOException e) {
        if (val$callback != null) {
            val$callback.onFailure(e);
        }
    }
}
