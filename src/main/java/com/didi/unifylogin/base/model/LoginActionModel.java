/*
 * Gives the login steps one object through which every sign-in, account and authorization request
 * is sent. Each public method hands its parameter and callback, unchanged, to the matching method
 * of the LoginRpcService built in the constructor and returns at once; the result arrives only
 * through the callback. Nothing is cached or shared between instances, so a model can be made for
 * one step and dropped afterwards. The overloaded send methods pick their request by the
 * parameter's declared type, so which request goes out is fixed at compile time.
 */
package com.didi.unifylogin.base.model;

import android.content.Context;

import com.didi.unifylogin.base.api.LoginRpcService;
import com.didi.unifylogin.base.net.pojo.request.AuthParam;
import com.didi.unifylogin.base.net.pojo.request.ChangeCellByIdCardParam;
import com.didi.unifylogin.base.net.pojo.request.DeleteUserParam;
import com.didi.unifylogin.base.net.pojo.request.ForgetPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.GateKeeperParam;
import com.didi.unifylogin.base.net.pojo.request.GetDeleteAccountManualParam;
import com.didi.unifylogin.base.net.pojo.request.GetIdentityParam;
import com.didi.unifylogin.base.net.pojo.request.ListDeleteAccountReasonsParam;
import com.didi.unifylogin.base.net.pojo.request.LoginActionParam;
import com.didi.unifylogin.base.net.pojo.request.ResetEmailParam;
import com.didi.unifylogin.base.net.pojo.request.ResetPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.SetCellParam;
import com.didi.unifylogin.base.net.pojo.request.SetEmailParam;
import com.didi.unifylogin.base.net.pojo.request.SetPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.SignInByCodeParam;
import com.didi.unifylogin.base.net.pojo.request.SignInByFaceParam;
import com.didi.unifylogin.base.net.pojo.request.SignInByPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.SignOffParam;
import com.didi.unifylogin.base.net.pojo.request.SimpleParam;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.net.pojo.response.AuthListResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.net.pojo.response.ChangeCellResponse;
import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;
import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;
import com.didi.unifylogin.base.net.pojo.response.GetDeleteAccountManualResponse;
import com.didi.unifylogin.base.net.pojo.response.GetEmailInfoResponse;
import com.didi.unifylogin.base.net.pojo.response.IdentityStatusResponse;
import com.didi.unifylogin.base.net.pojo.response.ListDeleteAccountReasonsResponse;
import com.didi.unifylogin.base.net.pojo.response.SetCellResponse;
import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;
import com.didi.unifylogin.base.net.pojo.response.SignInByCodeResponse;
import com.didi.unifylogin.base.net.pojo.response.SignInByFaceResponse;
import com.didichuxing.foundation.rpc.RpcService;

/**
 * The login calls the steps make: each goes through the login RPC facade (LoginRpcService) to the
 * sign-in server.
 */
public final class LoginActionModel {

    /**
     * Built once per model and never replaced; every method forwards to it, so all requests of one
     * model go through this one service.
     */
    private final LoginRpcService rpc;

    /**
     * Private so that models come only from getInstance or create; the Context is passed on to
     * LoginRpcService and is not stored in the model.
     */
    private LoginActionModel(Context context) {
        rpc = new LoginRpcService(context);
    }

    /**
     * Builds a fresh model, and with it a fresh LoginRpcService, on every call; two calls return
     * different objects, so a caller that wants one shared model must keep the returned instance
     * itself.
     */
    public static LoginActionModel getInstance(Context context) {
        return new LoginActionModel(context);
    }

    /**
     * Same as getInstance, so it also returns a new model each time.
     */
    public static LoginActionModel create(Context context) {
        return getInstance(context);
    }

    /**
     * The callback gets a plain BaseResponse; sign-off has no response type of its own.
     */
    public void signOff(SignOffParam param, RpcService.Callback<BaseResponse> callback) {
        rpc.signOff(param, callback);
    }

    public void gateKeeper(GateKeeperParam param, RpcService.Callback<GateKeeperResponse> callback) {
        rpc.gateKeeper(param, callback);
    }

    /**
     * Takes a CallbackV2 rather than a Callback, as do signInByCode and its send overload; the
     * type is passed through unchanged, so handing in the other callback kind does not compile.
     */
    public void signInByPassword(SignInByPasswordParam param, RpcService.CallbackV2<BaseLoginSuccessResponse> callback) {
        rpc.signInByPassword(param, callback);
    }

    public void signInByCode(SignInByCodeParam param, RpcService.CallbackV2<SignInByCodeResponse> callback) {
        rpc.signInByCode(param, callback);
    }

    /**
     * Sends the same request as signInByCode; it is chosen when the argument is declared as
     * SignInByCodeParam, so calling send or signInByCode makes no difference to what is sent.
     */
    public void send(SignInByCodeParam param, RpcService.CallbackV2<SignInByCodeResponse> callback) {
        rpc.signInByCode(param, callback);
    }

    public void signInByFace(SignInByFaceParam param, RpcService.Callback<SignInByFaceResponse> callback) {
        rpc.signInByFace(param, callback);
    }

    /**
     * Overload for SignInByFaceParam, identical to signInByFace, and like it takes the plain
     * Callback.
     */
    public void send(SignInByFaceParam param, RpcService.Callback<SignInByFaceResponse> callback) {
        rpc.signInByFace(param, callback);
    }

    /**
     * The name differs from the service method: getLoginActions forwards to loginAction and yields
     * an ActionResponse.
     */
    public void getLoginActions(LoginActionParam param, RpcService.Callback<ActionResponse> callback) {
        rpc.loginAction(param, callback);
    }

    /**
     * A ResetPasswordParam argument routes send to resetPassword, which answers with a plain
     * BaseResponse.
     */
    public void send(ResetPasswordParam param, RpcService.Callback<BaseResponse> callback) {
        rpc.resetPassword(param, callback);
    }

    /**
     * The SimpleParam overload always fetches email info. resendActivationEmail and
     * checkIdentityStatus take the same parameter type, so a SimpleParam passed to send never
     * reaches them; they must be called by name.
     */
    public void send(SimpleParam param, RpcService.Callback<GetEmailInfoResponse> callback) {
        rpc.getEmailInfo(param, callback);
    }

    public void resendActivationEmail(SimpleParam param, RpcService.Callback<BaseResponse> callback) {
        rpc.sendEmailVerify(param, callback);
    }

    public void checkIdentityStatus(SimpleParam param, RpcService.Callback<IdentityStatusResponse> callback) {
        rpc.getIdentityStatus(param, callback);
    }

    /**
     * send with a ResetEmailParam goes to resetEmail and yields the same SetEmailResponse type as
     * setEmail.
     */
    public void send(ResetEmailParam param, RpcService.Callback<SetEmailResponse> callback) {
        rpc.resetEmail(param, callback);
    }

    public void setEmail(SetEmailParam param, RpcService.Callback<SetEmailResponse> callback) {
        rpc.setEmail(param, callback);
    }

    /**
     * send with a SetPasswordParam goes to setPassword.
     */
    public void send(SetPasswordParam param, RpcService.Callback<BaseResponse> callback) {
        rpc.setPassword(param, callback);
    }

    /**
     * Unlike the other password requests, the answer is a BaseLoginSuccessResponse, the same type
     * signInByPassword returns.
     */
    public void forgetPassword(ForgetPasswordParam param, RpcService.Callback<BaseLoginSuccessResponse> callback) {
        rpc.forgetPassword(param, callback);
    }

    public void setCell(SetCellParam param, RpcService.Callback<SetCellResponse> callback) {
        rpc.setCell(param, callback);
    }

    /**
     * The callback gets a ChangeCellResponse, a different type from setCell's SetCellResponse.
     */
    public void changeCellByIdCard(ChangeCellByIdCardParam param, RpcService.Callback<ChangeCellResponse> callback) {
        rpc.changeCellByIdCard(param, callback);
    }

    public void getIdentity(GetIdentityParam param, RpcService.Callback<BaseResponse> callback) {
        rpc.getIdentity(param, callback);
    }

    public void deleteUser(DeleteUserParam param, RpcService.Callback<DeleteUserResponse> callback) {
        rpc.deleteUser(param, callback);
    }

    public void getDeleteAccountManual(GetDeleteAccountManualParam param, RpcService.Callback<GetDeleteAccountManualResponse> callback) {
        rpc.getDeleteAccountManual(param, callback);
    }

    public void listDeleteAccountReasons(ListDeleteAccountReasonsParam param, RpcService.Callback<ListDeleteAccountReasonsResponse> callback) {
        rpc.listDeleteAccountReasons(param, callback);
    }

    /**
     * listAuthorizations and authorize share AuthParam, so one parameter type serves both the
     * listing and the granting request.
     */
    public void listAuthorizations(AuthParam param, RpcService.Callback<AuthListResponse> callback) {
        rpc.listAuthorizations(param, callback);
    }

    public void authorize(AuthParam param, RpcService.Callback<BaseResponse> callback) {
        rpc.authorize(param, callback);
    }
}
