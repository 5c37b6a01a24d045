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

        // Only errno 0 reaches onSucc, with emailStatus and email. A missing body or any other
        // errno calls onFail.
        if (response == null) {
            listener.onFail(new IOException("empty response"));
            return;
        }
        if (response.errno == 0) {
            listener.onSucc(response.emailStatus, response.email);
        } else {
            listener.onFail(new IOException("errno " + response.errno));
        }

    }

    @Override
    public void onFailure(IOException exception) {
        if (listener != null) {
            listener.onFail(exception);
        }
    }
}
