package com.didi.unifylogin.externalfunction;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.listener.LoginListeners;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Reports the isMobileLogin result through onSucc even when the server returns an error code, so
 * the caller must read the code itself.
 */
class ExternalFunctionImpl$5 implements RpcService.Callback<BaseResponse> {
    final ExternalFunctionImpl outer;
    final LoginListeners.PassportServerCallback callback;

    ExternalFunctionImpl$5(ExternalFunctionImpl outer, LoginListeners.PassportServerCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // A body forwards its errno as is, and a null body is reported as -1. The second argument
        // is always null.
        if (response != null) {
            if (callback != null) {
                callback.onSucc(response.errno, null);
            }
        } else {
            if (callback != null) {
                callback.onSucc(-1, null);
            }
        }
    }

    @Override
    public void onFailure(IOException e) {
        if (callback != null) {
            callback.onFail(e);
        }
    }
}
