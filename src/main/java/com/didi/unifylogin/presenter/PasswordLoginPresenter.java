/*
 * Drives the password sign-in screen. It sends the stored phone number and the password to the
 * login model, then routes the outcome to one of four results: success, a captcha step, a dialog
 * offering other ways to log in, or a failure report. release() picks which other login route the
 * switch link offers and records it in loginMode, which onSwitchClick() reads afterwards. When a
 * response sends the user to the captcha state, needCaptcha is set, and the next onResume() can
 * resubmit the stored password once if LoginViewConfig allows it.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.sdk.view.dialog.AlertDialogFragment;
import com.didi.unifylogin.api.LoginConfig2;
import com.didi.unifylogin.api.LoginConstants;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.SignInByPasswordParam;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.base.view.BaseViewUtil;
import com.didi.unifylogin.listener.ListenerRegistry;
import com.didi.unifylogin.presenter.contract.LoginPresenterContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.PasswordResponseCallback;
import com.didi.unifylogin.view.LoginViewConfig;
import com.didi.unifylogin.view.contract.PasswordLoginView;
import com.didichuxing.foundation.rpc.RpcRequest;

public class PasswordLoginPresenter extends BasePresenter<PasswordLoginView> implements LoginPresenterContract {

    private static LoginState initialState = LoginState.STATE_PASSWORD;
    private boolean needCaptcha = false;
    /**
     * Which route the switch link opens: 0 means none, so clicks do nothing; 1 is code login and 2
     * is face login. Only release() sets it.
     */
    private int loginMode = 0;

    public PasswordLoginPresenter(@NonNull PasswordLoginView view, @NonNull Context context) {
        super(view, context);
    }

    /**
     * Each branch calls navigateTo, switchScene and switchState in the same order as the other
     * route changes in this class.
     */
    @Override
    public void onSwitchClick() {
        if (loginMode == 1) {
            new EventTracker("tone_p_x_login_pw_sms_ck").send();
            navigateTo(LoginScene.SCENE_CODE_LOGIN);
            switchScene(LoginScene.SCENE_CODE_LOGIN);
            switchState(LoginState.STATE_CODE);
        } else if (loginMode == 2) {
            EventTracker.trackEvent("tone_p_x_login_face_ck");
            navigateTo(LoginScene.SCENE_FACE_LOGIN);
            switchScene(LoginScene.SCENE_FACE_LOGIN);
            switchState(LoginState.STATE_PRE_FACE);
        }
    }


    /**
     * Forgot-password reuses STATE_CODE, the same state the SMS route enters, but under the
     * forget-password scene.
     */
    @Override
    public void startForgetPassword() {
        navigateTo(LoginScene.SCENE_FORGETPWD);
        switchScene(LoginScene.SCENE_FORGETPWD);
        switchState(LoginState.STATE_CODE);
    }

    // Retries the password sign-in once the captcha step has been passed
    @Override
    public void onResume() {
        if (needCaptcha && LoginViewConfig.retryAfterCaptcha && !StringUtils.isEmpty(messenger.getPassword())) {
            signInByPassword(messenger.getPassword());
        }
        // Cleared whether or not a retry ran, so a later resume does not submit the password
        // again.
        needCaptcha = false;
    }

    @Override
    public void release() {
        super.release();
        String hint = null;
        // Face login wins when the messenger has a face switch with text. Code login is offered
        // only if registration is allowed. Otherwise the hint stays null and loginMode keeps its
        // earlier value.
        if (messenger.getFaceSwitch() != null && !StringUtils.isEmpty(messenger.getFaceSwitch().text)) {
            hint = messenger.getFaceSwitch().text;
            loginMode = 2;     // 2- switch face

        } else if (LoginConfig2.getRegisterAllowed()) {
            hint = context.getString(R.string.login_unify_login_by_code);
            loginMode = 1;     // 1- switch SMS
        }

        view.setSwitchText(hint);
    }

    @Override
    public void signInByPassword(String password) {
        view.showLoading(null);
        navigateTo(LoginScene.SCENE_PWD_LOGIN);
        // Saved before the request so onResume() can resend the same password after the captcha
        // step.
        messenger.setPassword(password);
        // A missing listener or an empty reason both fall back to
        // LoginConstants.DEFAULT_INSTALL_REASON.
        String reason = (ListenerRegistry.getInstallListener() != null) ? ListenerRegistry.getInstallListener().reasonOfFirstInstall() : null;
        SignInByPasswordParam signInByPasswordParam = new SignInByPasswordParam(context, getSceneCode())
                .setCell(messenger.getCell()).setPassword(messenger.getPassword()).setFirstInstallReason((TextUtils.isEmpty(reason)) ? LoginConstants.DEFAULT_INSTALL_REASON : reason);
        LoginActionModel.getInstance(context).signInByPassword(signInByPasswordParam, new PasswordResponseCallback<BaseLoginSuccessResponse>(view, false) {
            @Override
            protected boolean handleResponse(BaseLoginSuccessResponse response, int errnoFromJson, String errmsgFromJson) {
                switch (response.errno) {
                    case 0:
                        onLoginSuccess(response);
                        return true;
                    case 41002:
                        view.hideLoading();
                        // The return state is cleared and the current scene applied again before
                        // entering STATE_CAPTCHA. needCaptcha then arms the one-time retry in
                        // onResume().
                        messenger.setReturnState((LoginState) null);
                        // The captcha page gets the full number
                        messenger.setCaptchaCell(messenger.getCell());
                        switchScene(FragmentMessenger.getCurrentScene());
                        switchState(LoginState.STATE_CAPTCHA);
                        needCaptcha = true;
                        return true;
                    case 41020:
                        view.hideLoading();
                        // For this errno the password field is cleared and a dialog offers three
                        // choices: code login, forgot-password, or cancel, which only dismisses
                        // it.
                        view.setPasswordText("");
                        view.showDialog(view.getHostActivity(), null,
                                response.error,
                                new BaseViewUtil.DialogItem(context.getString(R.string.login_unify_switch_code_login), new AlertDialogFragment.OnClickListener() {
                                    @Override
                                    public void onClick(AlertDialogFragment dialogFragment, View view) {
                                        dialogFragment.dismiss();
                                        navigateTo(LoginScene.SCENE_CODE_LOGIN);
                                        switchScene(LoginScene.SCENE_CODE_LOGIN);
                                        switchState(LoginState.STATE_CODE);
                                    }
                                }),
                                new BaseViewUtil.DialogItem(context.getString(R.string.login_unify_switch_forget_pwd), new AlertDialogFragment.OnClickListener() {
                                    @Override
                                    public void onClick(AlertDialogFragment dialogFragment, View view) {
                                        dialogFragment.dismiss();
                                        startForgetPassword();
                                    }
                                }),
                                new BaseViewUtil.DialogItem(context.getString(R.string.login_unify_switch_cancel), new AlertDialogFragment.OnClickListener() {
                                    @Override
                                    public void onClick(AlertDialogFragment dialogFragment, View view) {
                                        dialogFragment.dismiss();
                                    }
                                }));
                        return true;
                }
                // Every other errno ends here: loading is hidden, the password is cleared, the
                // failure is tracked twice, and false goes back to the callback.
                view.hideLoading();
                view.setPasswordText("");
                // Reports response.errno unless it is -1, in which case the errno parsed from the
                // JSON is used. For example, errno -1 with errnoFromJson 500 reports 500.
                EventTracker.trackResult(2, response.error, (response.errno != -1) ? response.errno : errnoFromJson, errmsgFromJson, "signInByPassword", null);
                //账号登录失败
                new EventTracker("tone_p_x_login_fail_sw").put("errno", response.errno).send();
                return false;
            }

            @Override
            protected void handleError(RpcRequest rpcRequest) {
                // A request-level error is only tracked here, with result 0 and errno -1.
                EventTracker.trackResult(0, null, -1, "", "signInByPassword", null);
            }
        });
    }

}
