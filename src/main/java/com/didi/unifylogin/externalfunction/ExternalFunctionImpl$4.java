package com.didi.unifylogin.externalfunction;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.listener.LoginListeners;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Maps the wanderveriy result onto WanderListener. Failures reach it as Exceptions, and success
 * carries no data.
 */
class ExternalFunctionImpl$4 implements RpcService.Callback<BaseResponse> {
    final ExternalFunctionImpl outer;
    final LoginListeners.WanderListener listener;

    ExternalFunctionImpl$4(ExternalFunctionImpl outer, LoginListeners.WanderListener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final BaseResponse response) {
        if (listener == null) {
            return;
        }

        // A null body and a non-zero errno both become an Exception whose message is the server's
        // error text.
        if (response == null) {
            listener.onFail(new Exception("response is null"));
            return;
        }

        if (response.errno != 0) {
            listener.onFail(new Exception(response.error));
            return;
        }
        listener.onSuccess();
    }

    @Override
    public void onFailure(final IOException e) {
        if (listener != null) {
            // The IOException is forwarded unchanged.
            listener.onFail(e);
        }
    }
}
