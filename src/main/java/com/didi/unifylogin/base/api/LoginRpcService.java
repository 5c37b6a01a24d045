/*
 * Wraps a generated RPC client for the login API behind the same LoginRpcApi interface. The
 * constructor builds that client once, against the base URL that is current at that moment. Every
 * call then follows one path: the request object goes through withCommonParams, which fills the
 * shared fields in place. The same object is then handed to the matching client method, along with
 * the caller's callback unchanged. No response handling happens here, so results and errors reach
 * the callback exactly as the RPC layer delivers them.
 */
package com.didi.unifylogin.base.api;

import android.content.Context;

import com.didi.unifylogin.base.net.LoginRpcApi;
import com.didi.unifylogin.base.net.LoginUrlProvider;
import com.didi.unifylogin.base.net.pojo.request.AuthParam;
import com.didi.unifylogin.base.net.pojo.request.BaseParam;
import com.didi.unifylogin.base.net.pojo.request.ChangeCellByIdCardParam;
import com.didi.unifylogin.base.net.pojo.request.CodeMtParam;
import com.didi.unifylogin.base.net.pojo.request.ComboJudgeParam;
import com.didi.unifylogin.base.net.pojo.request.CountryRequseParam;
import com.didi.unifylogin.base.net.pojo.request.DeleteAccountParam;
import com.didi.unifylogin.base.net.pojo.request.DeleteUserParam;
import com.didi.unifylogin.base.net.pojo.request.ForgetPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.GateKeeperParam;
import com.didi.unifylogin.base.net.pojo.request.GetCaptchaParam;
import com.didi.unifylogin.base.net.pojo.request.GetDeleteAccountManualParam;
import com.didi.unifylogin.base.net.pojo.request.GetIdentityParam;
import com.didi.unifylogin.base.net.pojo.request.ListDeleteAccountReasonsParam;
import com.didi.unifylogin.base.net.pojo.request.LoginActionParam;
import com.didi.unifylogin.base.net.pojo.request.RegByKeyParam;
import com.didi.unifylogin.base.net.pojo.request.ResetEmailParam;
import com.didi.unifylogin.base.net.pojo.request.ResetPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.SetCellParam;
import com.didi.unifylogin.base.net.pojo.request.SetEmailParam;
import com.didi.unifylogin.base.net.pojo.request.SetPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.SetPasswordParamByEmail;
import com.didi.unifylogin.base.net.pojo.request.SignInByCodeParam;
import com.didi.unifylogin.base.net.pojo.request.SignInByFaceParam;
import com.didi.unifylogin.base.net.pojo.request.SignInByPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.SignOffParam;
import com.didi.unifylogin.base.net.pojo.request.SimpleParam;
import com.didi.unifylogin.base.net.pojo.request.VerifyCaptchaParam;
import com.didi.unifylogin.base.net.pojo.request.VerifyCodeParam;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.net.pojo.response.AuthListResponse;
import com.didi.unifylogin.base.net.pojo.response.AuthResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.net.pojo.response.ChangeCellResponse;
import com.didi.unifylogin.base.net.pojo.response.CheckPwdResponse;
import com.didi.unifylogin.base.net.pojo.response.CodeMtResponse;
import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;
import com.didi.unifylogin.base.net.pojo.response.DeleteAccountResponse;
import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;
import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;
import com.didi.unifylogin.base.net.pojo.response.GetCaptchaResponse;
import com.didi.unifylogin.base.net.pojo.response.GetDeleteAccountManualResponse;
import com.didi.unifylogin.base.net.pojo.response.GetEmailInfoResponse;
import com.didi.unifylogin.base.net.pojo.response.IdentityStatusResponse;
import com.didi.unifylogin.base.net.pojo.response.JudgeResponse;
import com.didi.unifylogin.base.net.pojo.response.ListDeleteAccountReasonsResponse;
import com.didi.unifylogin.base.net.pojo.response.SetCellResponse;
import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;
import com.didi.unifylogin.base.net.pojo.response.SignInByCodeResponse;
import com.didi.unifylogin.base.net.pojo.response.SignInByFaceResponse;
import com.didi.unifylogin.base.net.pojo.response.VerifyCodeResponse;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

public class LoginRpcService implements LoginRpcApi {

    /**
     * Holds the application context rather than the context passed in, so this object does not
     * keep a reference to a shorter-lived context such as an Activity.
     */
    private Context appContext;
    /**
     * The client produced by RpcServiceFactory. Every override below delegates to it, so this
     * class is a decorator over the generated interface.
     */
    private LoginRpcApi rpcClient;

    /**
     * context must be non-null, because getApplicationContext is called on it straight away.
     */
    public LoginRpcService(Context context) {
        this.appContext = context.getApplicationContext();

        // The URL is read only once, here. A later change to what LoginUrlProvider returns does
        // not reach an existing instance; a new instance is needed to pick it up.
        String baseUrl = LoginUrlProvider.getInstance().getBaseUrl();
        rpcClient = new RpcServiceFactory(context).newRpcService(LoginRpcApi.class, baseUrl);
    }

    /**
     * Mutates and returns the very object it was given, so the caller's param already carries the
     * common fields afterwards. A null param throws NullPointerException here, before any request
     * is sent. The bound T extends BaseParam keeps the subtype, which lets each call site pass the
     * result straight to the typed client method.
     */
    private static <T extends BaseParam> T withCommonParams(T param) {
        param.fillCommonParams();
        return param;
    }

    /**
     * Every override from here on follows this same pattern; only the request and callback types
     * differ.
     */
    @Override
    public void fetchCountryList(CountryRequseParam param, RpcService.Callback<CountryListResponse> callback) {
        rpcClient.fetchCountryList(withCommonParams(param), callback);
    }

    @Override
    public void gateKeeper(GateKeeperParam param, RpcService.Callback<GateKeeperResponse> callback) {
        rpcClient.gateKeeper(withCommonParams(param), callback);
    }

    @Override
    public void sendCode(CodeMtParam param, RpcService.Callback<CodeMtResponse> callback) {
        // sendCode and verifyCode take different request classes, CodeMtParam and VerifyCodeParam,
        // and each request gets its common fields filled independently.
        rpcClient.sendCode(withCommonParams(param), callback);
    }

    @Override
    public void verifyCode(VerifyCodeParam param, RpcService.Callback<VerifyCodeResponse> callback) {
        rpcClient.verifyCode(withCommonParams(param), callback);
    }

    @Override
    public void signInByCode(SignInByCodeParam param, RpcService.CallbackV2<SignInByCodeResponse> callback) {
        rpcClient.signInByCode(withCommonParams(param), callback);
    }

    @Override
    public void signInByPassword(SignInByPasswordParam param, RpcService.CallbackV2<BaseLoginSuccessResponse> callback) {
        rpcClient.signInByPassword(withCommonParams(param), callback);
    }

    @Override
    public void signOff(SignOffParam param, RpcService.Callback<BaseResponse> callback) {
        rpcClient.signOff(withCommonParams(param), callback);
    }

    @Override
    public void getEmailInfo(SimpleParam param, RpcService.Callback<GetEmailInfoResponse> callback) {
        // getEmailInfo, sendEmailVerify, checkPassword and getIdentityStatus all take a
        // SimpleParam. They differ only in the client method called and the response type.
        rpcClient.getEmailInfo(withCommonParams(param), callback);
    }

    @Override
    public void sendEmailVerify(SimpleParam param, RpcService.Callback<BaseResponse> callback) {
        rpcClient.sendEmailVerify(withCommonParams(param), callback);
    }

    @Override
    public void resetEmail(ResetEmailParam param, RpcService.Callback<SetEmailResponse> callback) {
        // resetEmail and setEmail below both reply with SetEmailResponse but take different
        // request classes.
        rpcClient.resetEmail(withCommonParams(param), callback);
    }

    @Override
    public void checkPassword(SimpleParam param, RpcService.Callback<CheckPwdResponse> callback) {
        rpcClient.checkPassword(withCommonParams(param), callback);
    }

    @Override
    public void loginAction(LoginActionParam param, RpcService.Callback<ActionResponse> callback) {
        rpcClient.loginAction(withCommonParams(param), callback);
    }

    @Override
    public void getIdentityStatus(SimpleParam param, RpcService.Callback<IdentityStatusResponse> callback) {
        rpcClient.getIdentityStatus(withCommonParams(param), callback);
    }

    @Override
    public void signInByFace(SignInByFaceParam param, RpcService.Callback<SignInByFaceResponse> callback) {
        rpcClient.signInByFace(withCommonParams(param), callback);
    }

    @Override
    public void comboJudge(ComboJudgeParam param, RpcService.Callback<JudgeResponse> callback) {
        rpcClient.comboJudge(withCommonParams(param), callback);
    }

    @Override
    public void authorize(AuthParam param, RpcService.Callback<BaseResponse> callback) {
        // AuthParam here is the request class imported from base.net.pojo.request, not
        // InnerAuthManager.AuthParam. authorize, authorizeWithResult and listAuthorizations all
        // share it.
        rpcClient.authorize(withCommonParams(param), callback);
    }

    @Override
    public void authorizeWithResult(AuthParam param, RpcService.CallbackV2<AuthResponse> callback) {
        rpcClient.authorizeWithResult(withCommonParams(param), callback);
    }

    @Override
    public void listAuthorizations(AuthParam param, RpcService.Callback<AuthListResponse> callback) {
        rpcClient.listAuthorizations(withCommonParams(param), callback);
    }

    @Override
    public void setEmail(SetEmailParam param, RpcService.Callback<SetEmailResponse> callback) {
        rpcClient.setEmail(withCommonParams(param), callback);
    }

    @Override
    public void setPassword(SetPasswordParam param, RpcService.Callback<BaseResponse> callback) {
        rpcClient.setPassword(withCommonParams(param), callback);
    }

    @Override
    public void resetPassword(ResetPasswordParam param, RpcService.Callback<BaseResponse> callback) {
        rpcClient.resetPassword(withCommonParams(param), callback);
    }

    @Override
    public void forgetPassword(ForgetPasswordParam param, RpcService.Callback<BaseLoginSuccessResponse> callback) {
        // Uses the same response type as signInByPassword and registerByKey, but with the plain
        // Callback rather than CallbackV2.
        rpcClient.forgetPassword(withCommonParams(param), callback);
    }

    @Override
    public void changeCellByIdCard(ChangeCellByIdCardParam param, RpcService.Callback<ChangeCellResponse> callback) {
        rpcClient.changeCellByIdCard(withCommonParams(param), callback);
    }

    @Override
    public void deleteAccount(DeleteAccountParam param, RpcService.Callback<DeleteAccountResponse> callback) {
        // deleteAccount, getDeleteAccountManual and listDeleteAccountReasons each take their own
        // request class. deleteUser, further down, uses yet another pair of types.
        rpcClient.deleteAccount(withCommonParams(param), callback);
    }

    @Override
    public void getDeleteAccountManual(GetDeleteAccountManualParam param, RpcService.Callback<GetDeleteAccountManualResponse> callback) {
        rpcClient.getDeleteAccountManual(withCommonParams(param), callback);
    }

    @Override
    public void listDeleteAccountReasons(ListDeleteAccountReasonsParam param, RpcService.Callback<ListDeleteAccountReasonsResponse> callback) {
        rpcClient.listDeleteAccountReasons(withCommonParams(param), callback);
    }

    @Override
    public void deleteUser(DeleteUserParam param, RpcService.Callback<DeleteUserResponse> callback) {
        rpcClient.deleteUser(withCommonParams(param), callback);
    }

    @Override
    public void setCell(SetCellParam param, RpcService.Callback<SetCellResponse> callback) {
        // A separate call from changeCellByIdCard above, with its own SetCellParam and
        // SetCellResponse types.
        rpcClient.setCell(withCommonParams(param), callback);
    }

    @Override
    public void getIdentity(GetIdentityParam param, RpcService.Callback<BaseResponse> callback) {
        // The callback is typed BaseResponse, unlike getIdentityStatus, which gets
        // IdentityStatusResponse.
        rpcClient.getIdentity(withCommonParams(param), callback);
    }

    @Override
    public void getCaptcha(GetCaptchaParam param, RpcService.Callback<GetCaptchaResponse> callback) {
        rpcClient.getCaptcha(withCommonParams(param), callback);
    }

    @Override
    public void verifyCaptcha(VerifyCaptchaParam param, RpcService.Callback<BaseResponse> callback) {
        // Linked to getCaptcha above only by name. The two calls share no state in this class, so
        // any link between them has to travel in the request objects.
        rpcClient.verifyCaptcha(withCommonParams(param), callback);
    }

    @Override
    public void registerByKey(RegByKeyParam param, RpcService.Callback<BaseLoginSuccessResponse> callback) {
        rpcClient.registerByKey(withCommonParams(param), callback);
    }

    @Override
    public void setPasswordByEmail(SetPasswordParamByEmail param, RpcService.Callback<BaseResponse> callback) {
        // Uses SetPasswordParamByEmail, not SetPasswordParam, although both calls reply with
        // BaseResponse.
        rpcClient.setPasswordByEmail(withCommonParams(param), callback);
    }
}
