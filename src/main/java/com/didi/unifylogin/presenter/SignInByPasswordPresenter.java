/*
 * Signs in with the cell in the messenger and a password typed by the user, and handles the
 * outcomes. signInByPassword shows loading, navigates to the password-login scene, stores the
 * password and sends the request through a PasswordResponseCallback. Errno 0 goes through
 * onLoginSuccess, and afterLoginSuccess also records the response as the last login. Errno 41002
 * leads to the captcha state. Errno 41020 shows a three-option dialog. Other errors clear the
 * password field and are tracked. startForgetPassword is shared by the dialog and outside callers
 * to enter the forgot-password scene.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.view.dialog.AlertDialogFragment;
import com.didi.unifylogin.api.LoginConstants;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.SignInByPasswordParam;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.view.BaseViewUtil;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.listener.ListenerRegistry;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.PasswordResponseCallback;
import com.didi.unifylogin.view.contract.PasswordLoginView;
import com.didichuxing.foundation.rpc.RpcRequest;

public class SignInByPasswordPresenter extends PasswordLoginPresenter {

    public SignInByPasswordPresenter(@NonNull PasswordLoginView view, @NonNull Context appContext) {
        super(view, appContext);
    }

    @Override
    public void signInByPassword(String password) {
        view.showLoading(null);
        // Navigation to the password scene happens before the request, so it is not undone when
        // the request fails.
        navigateTo(LoginScene.SCENE_PWD_LOGIN);
        // The password goes through the messenger, and the request reads it back from there.
        messenger.setPassword(password);

        // sign stays null when no install listener is registered. A null or empty result falls
        // back to LoginConstants.DEFAULT_REASON.
        String sign = null;
        if (ListenerRegistry.getInstallListener() != null) {
            sign = ListenerRegistry.getInstallListener().reasonOfFirstInstall();
        }

        SignInByPasswordParam param = new SignInByPasswordParam(context, getSceneCode())
                .setCell(messenger.getCell())
                .setPassword(messenger.getPassword())
                .setLoginType(1)
                .setFirstInstallReason(TextUtils.isEmpty(sign) ? LoginConstants.DEFAULT_REASON : sign);
        LoginActionModel.getInstance(context)
                .signInByPassword(param, new PasswordResponseCallback<BaseLoginSuccessResponse>(view, false) {
                    @Override
                    protected boolean handleResponse(BaseLoginSuccessResponse response, int netErrNo, String netErrMsg) {

                        // Returning true marks the response as handled here. Only the default
                        // branch returns false.
                        switch (response.errno) {
                            case 0:
                                onLoginSuccess(response);
                                break;
                            case 41002:
                                // 需要图形验证码
                                view.hideLoading();
                                // Clears the next state and uses the cell the request above was
                                // sent with as the captcha cell.
                                messenger.setReturnState((LoginState) null);
                                // Without a captcha cell, the captcha state would not know which
                                // cell to verify.
                                messenger.setCaptchaCell(messenger.getCell());
                                updateMessenger(FragmentMessenger.obtain());
                                switchState(LoginState.STATE_CAPTCHA);
                                break;
                            // Errno 41020 clears the password field and offers three choices:
                            // switch to code login, start the forgot-password flow, or cancel.
                            // Each choice dismisses the dialog first.
                            case 41020:
                                view.hideLoading();
                                view.setPasswordText("");
                                view.showDialog(view.getHostActivity(),
                                        null,
                                        response.error,
                                        new BaseViewUtil.DialogItem(context.getString(R.string.login_unify_switch_code_login),
                                                new AlertDialogFragment.OnClickListener() {
                                                    @Override
                                                    public void onClick(AlertDialogFragment dialog, View v) {
                                                        dialog.dismiss();
                                                        // 验证码登录
                                                        navigateTo(LoginScene.SCENE_CODE_LOGIN);
                                                        switchScene(LoginScene.SCENE_CODE_LOGIN);
                                                        switchState(LoginState.STATE_CODE);
                                                    }
                                                }),
                                        new BaseViewUtil.DialogItem(context.getString(R.string.login_unify_switch_forget_pwd),
                                                new AlertDialogFragment.OnClickListener() {
                                                    @Override
                                                    public void onClick(AlertDialogFragment dialog, View v) {
                                                        dialog.dismiss();
                                                        // 忘记密码
                                                        startForgetPassword();
                                                    }
                                                }),
                                        new BaseViewUtil.DialogItem(context.getString(R.string.login_unify_switch_cancel),
                                                new AlertDialogFragment.OnClickListener() {
                                                    @Override
                                                    public void onClick(AlertDialogFragment dialog, View v) {
                                                        dialog.dismiss();
                                                    }
                                                }));
                                break;
                            default:
                                view.hideLoading();
                                view.setPasswordText("");
                                //埋点 - 登录失败
                                EventTracker.trackResult(2,response.error,response.errno != -1 ? response.errno : netErrNo,netErrMsg,"signInByPassword",null);
                                // A second, separate event records the raw response errno,
                                // including -1.
                                new EventTracker("tone_p_x_login_fail_sw").put("errno",response.errno).send();
                                return false;
                        }
                        return true;
                    }

                    @Override
                    protected void handleError(RpcRequest request) {
                        EventTracker.trackResult(0,null,-1,"","signInByPassword",null);
                    }
                });
    }

    @Override
    public void startForgetPassword() {
        navigateTo(LoginScene.SCENE_FORGETPWD);
        switchScene(LoginScene.SCENE_FORGETPWD);
        switchState(LoginState.STATE_EMAIL_REGISTER_CODE);
    }

    @Override
    protected void afterLoginSuccess(@NonNull final BaseLoginSuccessResponse response) {
        // The base success handling runs first; the response is then saved as the last login in
        // LoginConfigManager.
        super.afterLoginSuccess(response);
        LoginConfigManager.getInstance().updateLastLogin(response);
    }
}
