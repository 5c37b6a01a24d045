package com.didi.unifylogin.externalfunction;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.listener.LoginListeners;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Maps validateTicket onto ValidateTicketListener, which receives failures as plain strings.
 */
class ExternalFunctionImpl$3 implements RpcService.Callback<BaseResponse> {
    final ExternalFunctionImpl outer;
    final LoginListeners.ValidateTicketListener listener;

    ExternalFunctionImpl$3(ExternalFunctionImpl outer, LoginListeners.ValidateTicketListener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final BaseResponse response) {
        // This check comes first, so a null listener ends the call before the response is looked
        // at.
        if (listener == null) {
            return;
        }

        if (response == null) {
            listener.onFail("response is null");
            return;
        }

        if (response.errno != 0) {
            listener.onFail(response.error);
            return;
        }
        listener.onSucc();
    }

    @Override
    public void onFailure(final IOException e) {
        if (listener != null) {
            // The exception's toString is passed, so the text carries its class name before the
            // message.
            listener.onFail(e.toString());
        }
    }
}
