/*
 * Submits a new password to finish password recovery and signs in on success. submitPassword puts
 * every value earlier steps stored in the messenger, plus the token from LoginConfigManager, into
 * one forget-password request. On errno 0 it calls onLoginSuccess. On any other errno it may send
 * a tracking event, then hides loading and returns false so that CommonResponseCallback handles
 * the reply.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.api.ServiceLocator;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.ForgetPasswordParam;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.presenter.SkipPresenter;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.presenter.contract.SetPasswordContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.callback.CommonResponseCallback;
import com.didi.unifylogin.view.contract.SetPasswordView;

public class ResetPasswordPresenter2 extends SkipPresenter<SetPasswordView> implements SetPasswordContract {

    public ResetPasswordPresenter2(@NonNull SetPasswordView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submitPassword(String password) {

        view.showMessage(null);

        // Fields the current flow never filled are sent with whatever the messenger holds for
        // them. The password comes from the caller, not from the messenger.
        ForgetPasswordParam param = new ForgetPasswordParam(context, getSceneCode())
                .setCell(messenger.getCell())
                .setCode(messenger.getCode())
                .setCodeType(messenger.getCodeType())
                .setEmail(messenger.getEmail())
                .setIdType(messenger.getIdType())
                .setName(messenger.getName())
                .setIdNumber(messenger.getIdNumber())
                .setPassword(password)
                .setToken(LoginConfigManager.getInstance().getToken());

        LoginActionModel.getInstance(context).forgetPassword(param, new CommonResponseCallback<BaseLoginSuccessResponse>(view, false) {
            @Override
            protected boolean handleResponse(BaseLoginSuccessResponse response) {
                // The success branch does not call dismissLoading here.
                if (response.errno == 0) {
                    onLoginSuccess(response);
                    return true;
                } else {
                    // The failure event is sent only when the login service does not report
                    // passwords as restricted.
                    if(!ServiceLocator.getLoginService().isPasswordRestricted()){
                        new EventTracker("tone_p_x_login_fail_sw").put("errno",response.errno).send();
                    }
                    view.dismissLoading();
                    return false;
                }
            }
        });
    }


}
