package com.didi.unifylogin.externalfunction;

import com.didi.unifylogin.base.net.pojo.response.RutResponse;
import com.didi.unifylogin.listener.LoginListeners;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Maps the loginWithOtt result onto OttListener. Every path calls the listener exactly once.
 */
class ExternalFunctionImpl$1 implements RpcService.Callback<RutResponse> {
    final ExternalFunctionImpl outer;
    final LoginListeners.OttListener listener;

    ExternalFunctionImpl$1(ExternalFunctionImpl outer, LoginListeners.OttListener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onSuccess(RutResponse response) {
        // A null body and a non-zero errno both become onFail with an Exception. Only errno 0
        // hands back response.ticket.
        if (response == null) {
            listener.onFail(new Exception("response is null"));
            return;
        }
        if (response.errno != 0) {
            listener.onFail(new Exception(response.error));
            return;
        }
        listener.onSuccess(response.ticket);
    }

    @Override
    public void onFailure(IOException exception) {
        listener.onFail(exception);
    }
}
