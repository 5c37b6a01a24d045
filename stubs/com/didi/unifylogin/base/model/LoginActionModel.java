// Stand-in for the login SDK's sign-in server model (maker's sign-in service, not rebuilt): the server
// can't be reached, so every call is refused.
package com.didi.unifylogin.base.model;

import android.content.Context;

import com.didi.unifylogin.base.net.pojo.request.GateKeeperParam;
import com.didi.unifylogin.base.net.pojo.request.LoginActionParam;
import com.didi.unifylogin.base.net.pojo.request.ResetPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.SignInByPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.SignOffParam;
import com.didi.unifylogin.base.net.pojo.request.SimpleParam;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;
import com.didi.unifylogin.base.net.pojo.response.GetEmailInfoResponse;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public final class LoginActionModel {

    private static final LoginActionModel INSTANCE = new LoginActionModel();

    public static LoginActionModel getInstance(Context context) {
        return INSTANCE;
    }

    public static LoginActionModel create(Context context) {
        return INSTANCE;
    }

    public void signOff(SignOffParam param, RpcService.Callback<BaseResponse> callback) {
        callback.onFailure(refused());
    }

    public void gateKeeper(GateKeeperParam param, RpcService.Callback<GateKeeperResponse> callback) {
        callback.onFailure(refused());
    }

    public void signInByPassword(SignInByPasswordParam param, RpcService.Callback<BaseLoginSuccessResponse> callback) {
        callback.onFailure(refused());
    }

    public void getLoginActions(LoginActionParam param, RpcService.Callback<ActionResponse> callback) {
        callback.onFailure(refused());
    }

    public void send(ResetPasswordParam param, RpcService.Callback<BaseResponse> callback) {
        callback.onFailure(refused());
    }

    public void send(SimpleParam param, RpcService.Callback<GetEmailInfoResponse> callback) {
        callback.onFailure(refused());
    }

    public void resendActivationEmail(SimpleParam param, RpcService.Callback<BaseResponse> callback) {
        callback.onFailure(refused());
    }

    private static IOException refused() {
        return new IOException("sign-in service not available");
    }
}
