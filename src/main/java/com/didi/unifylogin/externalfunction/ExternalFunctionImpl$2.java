package com.didi.unifylogin.externalfunction;

import android.content.Context;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.listener.LoginListeners;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Maps the passwordVerify result onto PasswordVerifyListener. A null listener turns every path
 * into a no-op.
 */
class ExternalFunctionImpl$2 implements RpcService.Callback<BaseResponse> {
    final ExternalFunctionImpl outer;
    final LoginListeners.PasswordVerifyListener listener;
    final Context context;

    ExternalFunctionImpl$2(ExternalFunctionImpl outer, LoginListeners.PasswordVerifyListener passwordverifyListener, Context context) {
        this.outer = outer;
        this.listener = passwordverifyListener;
        this.context = context;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // A non-zero errno is passed through together with the server's error text; 0 reports
        // success.
        if (response == null) {
            if (listener != null) {
                listener.onFail(-1, context.getString(R.string.login_unify_net_error));
            }
        } else if (response.errno != 0) {
            if (listener != null) {
                listener.onFail(response.errno, response.error);
            }
        } else {
            if (listener != null) {
                listener.onSucess();
            }
        }

    }

    @Override
    public void onFailure(IOException exception) {
        if (listener != null) {
            // -1 marks a transport failure. The localized network-error text replaces the
            // exception, which is dropped.
            listener.onFail(-1, context.getString(R.string.login_unify_net_error));
        }
    }
}
