/*
 * Submits identity details when a user has forgotten their password. submit copies the ID number,
 * name and birthday from the view into the messenger, then sends a forget-password request. That
 * request also carries the messenger's phone, country and token. Errno 41004 moves on to the
 * set-password state with the same messenger. Errno 41010 shows an error and tracks a failure
 * event. Other codes return false from handleResponse.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.ForgetPasswordParam;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.presenter.contract.LoginPresenter;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.CommonResponseCallback;
import com.didi.unifylogin.view.contract.CertificationView;

public class ForgetPwdPresenter extends BasePresenter<CertificationView> implements LoginPresenter {

    public ForgetPwdPresenter(@NonNull CertificationView view, @NonNull Context appContext) {
        super(view, appContext);
    }

    @Override
    public void submit() {
        view.showLoading(null);
        // These fields are stored in the messenger, not only in the request, because
        // ForgetPwdPresenter2 sends them again with the new password.
        messenger.setCertNumber(view.getIdNumber())
                .setCertName(view.getName())
                .setCertBirth(view.getBirthday());

        ForgetPasswordParam param = new ForgetPasswordParam(context, getSceneCode())
                .setPhone(messenger.getPhone())
                .setCountryId(messenger.getCountryId())
                .setToken(messenger.getToken())
                .setName(messenger.getCertName())
                .setIdNumber(messenger.getCertNumber())
                .setBirthday(messenger.getCertBirth());

        LoginActionModel.getInstance(context)
                .forgetPassword(param, new CommonResponseCallback<BaseLoginSuccessResponse>(view) {
                    @Override
                    protected boolean handleResponse(BaseLoginSuccessResponse response) {
                        // Returns true only for 41004 and 41010; every other errno returns false.
                        switch (response.errno) {
                            case 41004:
                                new EventTracker("tone_p_x_idcheck_success_sw").send();
                                // The existing messenger is reused so the identity fields set
                                // above reach the set-password state.
                                updateMessenger(messenger);
                                switchState(LoginState.STATE_SET_PWD);
                                return true;
                            case 41010:
                                // Uses the server's error text when present, otherwise the generic
                                // network error string.
                                view.showError(!TextUtils.isEmpty(response.error) ? response.error : context.getResources()
                                        .getString(R.string.login_unify_net_error));
                                new EventTracker("tone_p_x_idcheck_fail_sw").send();//验证失败
                                return true;
                            default:
                                return false;
                        }
                    }
                });
    }
}
