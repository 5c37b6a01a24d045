/*
 * Sets a password for the current token. It sends the token, session id and password, and on errno
 * 0 calls skip() to move past this step. Through a plain RpcService.Callback it handles empty
 * bodies, server errors and transport failures itself; each shows an error and hides loading. A
 * failure event is tracked only when the login service's switch is not off.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.SetPasswordParam;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.presenter.SkipPresenter;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.api.ServiceLocator;
import com.didi.unifylogin.presenter.contract.SetPasswordContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.view.contract.SetPasswordView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public class SetPasswordPresenter extends SkipPresenter<SetPasswordView> implements SetPasswordContract {
    public SetPasswordPresenter(@NonNull SetPasswordView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submitPassword(String password) {
        view.showLoading(null);
        // The session id comes from createMessenger() rather than from the messenger field.
        SetPasswordParam param = new SetPasswordParam(context, getSceneCode())
                .setToken(LoginConfigManager.getInstance().getToken())
                .setSessionId(createMessenger().getSessionId())
                .setPassword(password);
        LoginActionModel.getInstance(context).send(param, new RpcService.Callback<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if (response == null) {
                    view.hideLoading();
                    view.showError(context.getResources().getString(R.string.login_unify_net_error));
                    return;
                }

                // Only the error paths hide loading here; success hands straight to skip().
                if (response.errno == 0) {
                    skip();
                } else {
                    view.hideLoading();
                    // Uses the generic network message when the server sends no error text.
                    view.showError(TextUtils.isEmpty(response.error) ? context.getResources().getString(R.string.login_unify_net_error) : response.error);

                    // The error is shown either way; only the tracking depends on the switch.
                    if (!ServiceLocator.getLoginService().isSwitchOff()) {
                        new EventTracker("tone_p_x_login_fail_sw").put("errno", response.errno).send();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull IOException e) {
                view.hideLoading();
                view.showError(context.getResources().getString(R.string.login_unify_net_error));
            }
        });
    }
}
