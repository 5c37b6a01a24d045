/*
 * Declares, for the RPC framework, every request the sign-in server answers; the interface has no
 * bodies, and its annotations describe each request. Every method sends a POST, passes its single
 * request object under the name q, has JsonForm turn it into a form body, and has Json read the
 * reply into the callback's response type. All callbacks are marked for ThreadType.MAIN. A new
 * request needs the same four annotations and a parameter named q, because JsonForm reads only
 * that key and drops anything else.
 */
package com.didi.unifylogin.base.net;

import com.didichuxing.foundation.io.AbstractDeserializer;
import com.didichuxing.foundation.io.AbstractSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Named;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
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
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The sign-in server's calls: each posts its request as JSON in the form field "q" to login/<call> under the
 * base URL and reads the answer as JSON.
 */
@Path("login")
public interface LoginRpcApi extends RpcService {

    /**
     * fetchCountryList takes a CountryRequseParam, named as it stands, and answers with a
     * CountryListResponse.
     */
    @Post
    @Path("fetchCountryList")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void fetchCountryList(@Named("q") CountryRequseParam param, @TargetThread(ThreadType.MAIN) Callback<CountryListResponse> callback);

    @Post
    @Path("gateKeeper")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void gateKeeper(@Named("q") GateKeeperParam param, @TargetThread(ThreadType.MAIN) Callback<GateKeeperResponse> callback);

    /**
     * sendCode and verifyCode are separate requests with their own parameter and response types;
     * nothing here ties one to the other, so any order between them is up to the caller.
     */
    @Post
    @Path("sendCode")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void sendCode(@Named("q") CodeMtParam param, @TargetThread(ThreadType.MAIN) Callback<CodeMtResponse> callback);

    @Post
    @Path("verifyCode")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void verifyCode(@Named("q") VerifyCodeParam param, @TargetThread(ThreadType.MAIN) Callback<VerifyCodeResponse> callback);

    /**
     * signInByCode, signInByPassword and authorizeWithResult are the only methods taking
     * CallbackV2; every other method takes Callback.
     */
    @Post
    @Path("signInByCode")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void signInByCode(@Named("q") SignInByCodeParam param, @TargetThread(ThreadType.MAIN) CallbackV2<SignInByCodeResponse> callback);

    @Post
    @Path("signInByPassword")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void signInByPassword(@Named("q") SignInByPasswordParam param, @TargetThread(ThreadType.MAIN) CallbackV2<BaseLoginSuccessResponse> callback);

    @Post
    @Path("signOff")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void signOff(@Named("q") SignOffParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    /**
     * getEmailInfo, sendEmailVerify, checkPassword and getIdentityStatus all take SimpleParam;
     * only the path tells them apart, so the same object can be sent to any of them.
     */
    @Post
    @Path("getEmailInfo")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void getEmailInfo(@Named("q") SimpleParam param, @TargetThread(ThreadType.MAIN) Callback<GetEmailInfoResponse> callback);

    @Post
    @Path("sendEmailVerify")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void sendEmailVerify(@Named("q") SimpleParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Post
    @Path("resetEmail")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void resetEmail(@Named("q") ResetEmailParam param, @TargetThread(ThreadType.MAIN) Callback<SetEmailResponse> callback);

    /**
     * checkPassword answers with its own CheckPwdResponse, not a plain BaseResponse.
     */
    @Post
    @Path("checkPassword")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void checkPassword(@Named("q") SimpleParam param, @TargetThread(ThreadType.MAIN) Callback<CheckPwdResponse> callback);

    @Post
    @Path("loginAction")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void loginAction(@Named("q") LoginActionParam param, @TargetThread(ThreadType.MAIN) Callback<ActionResponse> callback);

    @Post
    @Path("getIdentityStatus")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void getIdentityStatus(@Named("q") SimpleParam param, @TargetThread(ThreadType.MAIN) Callback<IdentityStatusResponse> callback);

    @Post
    @Path("signInByFace")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void signInByFace(@Named("q") SignInByFaceParam param, @TargetThread(ThreadType.MAIN) Callback<SignInByFaceResponse> callback);

    /**
     * comboJudge answers with a JudgeResponse.
     */
    @Post
    @Path("comboJudge")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void comboJudge(@Named("q") ComboJudgeParam param, @TargetThread(ThreadType.MAIN) Callback<JudgeResponse> callback);

    /**
     * authorize, authorizeWithResult and listAuthorizations share AuthParam; authorize yields a
     * plain BaseResponse, while authorizeWithResult delivers an AuthResponse through CallbackV2.
     */
    @Post
    @Path("authorize")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void authorize(@Named("q") AuthParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Post
    @Path("authorizeWithResult")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void authorizeWithResult(@Named("q") AuthParam param, @TargetThread(ThreadType.MAIN) CallbackV2<AuthResponse> callback);

    @Post
    @Path("listAuthorizations")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void listAuthorizations(@Named("q") AuthParam param, @TargetThread(ThreadType.MAIN) Callback<AuthListResponse> callback);

    /**
     * setEmail and resetEmail answer with the same SetEmailResponse type.
     */
    @Post
    @Path("setEmail")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void setEmail(@Named("q") SetEmailParam param, @TargetThread(ThreadType.MAIN) Callback<SetEmailResponse> callback);

    @Post
    @Path("setPassword")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void setPassword(@Named("q") SetPasswordParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Post
    @Path("resetPassword")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void resetPassword(@Named("q") ResetPasswordParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    /**
     * forgetPassword, signInByPassword and registerByKey all answer with BaseLoginSuccessResponse.
     */
    @Post
    @Path("forgetPassword")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void forgetPassword(@Named("q") ForgetPasswordParam param, @TargetThread(ThreadType.MAIN) Callback<BaseLoginSuccessResponse> callback);

    @Post
    @Path("changeCellByIdCard")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void changeCellByIdCard(@Named("q") ChangeCellByIdCardParam param, @TargetThread(ThreadType.MAIN) Callback<ChangeCellResponse> callback);

    /**
     * deleteAccount and deleteUser are separate paths, each with its own parameter and response
     * types.
     */
    @Post
    @Path("deleteAccount")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void deleteAccount(@Named("q") DeleteAccountParam param, @TargetThread(ThreadType.MAIN) Callback<DeleteAccountResponse> callback);

    @Post
    @Path("getDeleteAccountManual")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void getDeleteAccountManual(@Named("q") GetDeleteAccountManualParam param, @TargetThread(ThreadType.MAIN) Callback<GetDeleteAccountManualResponse> callback);

    @Post
    @Path("listDeleteAccountReasons")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void listDeleteAccountReasons(@Named("q") ListDeleteAccountReasonsParam param, @TargetThread(ThreadType.MAIN) Callback<ListDeleteAccountReasonsResponse> callback);

    @Post
    @Path("deleteUser")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void deleteUser(@Named("q") DeleteUserParam param, @TargetThread(ThreadType.MAIN) Callback<DeleteUserResponse> callback);

    @Post
    @Path("setCell")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void setCell(@Named("q") SetCellParam param, @TargetThread(ThreadType.MAIN) Callback<SetCellResponse> callback);

    @Post
    @Path("getIdentity")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void getIdentity(@Named("q") GetIdentityParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    /**
     * getCaptcha returns a GetCaptchaResponse, while verifyCaptcha answers with a plain
     * BaseResponse.
     */
    @Post
    @Path("getCaptcha")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void getCaptcha(@Named("q") GetCaptchaParam param, @TargetThread(ThreadType.MAIN) Callback<GetCaptchaResponse> callback);

    @Post
    @Path("verifyCaptcha")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void verifyCaptcha(@Named("q") VerifyCaptchaParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Post
    @Path("registerByKey")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void registerByKey(@Named("q") RegByKeyParam param, @TargetThread(ThreadType.MAIN) Callback<BaseLoginSuccessResponse> callback);

    /**
     * setPasswordByEmail takes SetPasswordParamByEmail, a type distinct from the SetPasswordParam
     * of setPassword.
     */
    @Post
    @Path("setPasswordByEmail")
    @Serialization(LoginRpcApi.JsonForm.class)
    @Deserialization(LoginRpcApi.Json.class)
    void setPasswordByEmail(@Named("q") SetPasswordParamByEmail param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    /** The request object as JSON in the form field "q". */
    class JsonForm extends AbstractSerializer<Object> {
        /**
         * The type goes to AbstractSerializer; serialize does not use it, because it writes
         * whatever object is stored under q.
         */
        public JsonForm(Type type) {
            super(type);
        }

        @Override
        public InputStream serialize(Object params) throws IOException {
            // A new Gson with default settings serializes the runtime object, so fields that are
            // null are left out of the JSON. If there is no q entry, get returns null and Gson
            // writes the text null.
            String json = new Gson().toJson(((Map<?, ?>) params).get("q"));
            // URL-encoding keeps characters such as & and = inside the JSON from splitting the
            // form. For example {"a":1} becomes q=%7B%22a%22%3A1%7D, and the whole body is then
            // written as UTF-8 bytes.
            return new ByteArrayInputStream(("q=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The answer's JSON as the callback's type. */
    class Json extends AbstractDeserializer<Object> {
        /**
         * The type handed in here is what getType returns later, and it is the class the reply is
         * parsed into.
         */
        public Json(Type type) {
            super(type);
        }

        /**
         * The whole body is parsed in one go; malformed JSON surfaces as Gson's unchecked
         * JsonSyntaxException rather than an IOException.
         */
        @Override
        public Object deserialize(InputStream in) throws IOException {
            // The stream is always decoded as UTF-8, whatever charset the reply declares.
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), getType());
        }
    }
}
