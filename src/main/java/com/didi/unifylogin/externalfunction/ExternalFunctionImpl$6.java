package com.didi.unifylogin.externalfunction;

import com.didi.unifylogin.base.net.pojo.response.GetEmailInfoResponse;
import com.didi.unifylogin.listener.LoginListeners;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Maps getEmailInfo onto EmailStatusListener.
 */
class ExternalFunctionImpl$6 implements RpcService.Callback<GetEmailInfoResponse> {
    final ExternalFunctionImpl outer;
    final LoginListeners.EmailStatusListener listener;

    ExternalFunctionImpl$6(ExternalFunctionImpl outer, LoginListeners.EmailStatusListener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onSuccess(GetEmailInfoResponse response) {

        if (listener == null) {
            return;
        }

        // Only errno 0 reaches the listener, with emailStatus and email. Any other errno calls
        // neither onSucc nor onFail.
        if (response.errno == 0) {
            listener.onSucc(response.emailStatus, response.email);
        }

    }

    @Override
    public void onFailure(IOException exception) {
        if (listener != null) {
            listener.onFail(exception);
        }
    }
}
