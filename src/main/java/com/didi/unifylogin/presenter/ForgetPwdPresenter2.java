/*
 * Completes the forgot-password flow by sending the new password together with the identity
 * details saved earlier. The messenger's country, token, cell, birthday, name and ID number are
 * combined with the given password and the configured role in one forget-password request. Errno 0
 * goes through onLoginSuccess and returns true. The default branch tracks a login failure only
 * when the user is not logged in, hides loading, and returns false.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.api.ServiceLocator;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.ForgetPasswordParam;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.CommonResponseCallback;
import com.didi.unifylogin.view.contract.SetPasswordView;

public class ForgetPwdPresenter2 extends ResetPasswordPresenter2 {

    public ForgetPwdPresenter2(@NonNull SetPasswordView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submitPassword(final String password) {
        view.showLoading(null);
        // The request carries the cell rather than the phone field used by ForgetPwdPresenter. It
        // depends on ForgetPwdPresenter.submit having stored the certificate fields first.
        ForgetPasswordParam param = new ForgetPasswordParam(context, getSceneCode())
                .setCountryId(messenger.getCountryId())
                .setToken(messenger.getToken())
                .setCell(messenger.getCell())
                .setBirthday(messenger.getCertBirth())
                .setName(messenger.getCertName())
                .setIdNumber(messenger.getCertNumber())
                .setPassword(password) // 新密码
                .setRole(LoginConfigManager.getInstance().getRole());

        LoginActionModel.getInstance(context)
                .forgetPassword(param, new CommonResponseCallback<BaseLoginSuccessResponse>(view, false) {
                    @Override
                    protected boolean handleResponse(BaseLoginSuccessResponse response) {
                        switch (response.errno) {
                            case 0:
                                // Returns true after the switch; loading is not hidden here.
                                onLoginSuccess(response);
                                break;
                            case 41011:
                                view.hideLoading();
                                switchScene(LoginScene.SCENE_LOGIN);
                                switchState(LoginState.STATE_EMAIL_REGISTER_OR_LOGIN);
                            default:
                                // The failure event is skipped when the login service already
                                // reports a logged-in user.
                                if (!ServiceLocator.getLoginService().isLoggedIn()) {
                                    new EventTracker("tone_p_x_login_fail_sw").put("errno", response.errno).send();
                                }
                                view.hideLoading();
                                return false;

                        }
                        return true;
                    }
                });
    }
}
