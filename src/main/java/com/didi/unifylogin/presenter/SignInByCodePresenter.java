/*
 * Signs in by email. It checks the typed address, stores it in the messenger, and sends it with
 * the session id, password, auth code and region held in the messenger. The reply goes to a
 * PasswordResponseCallback. errno 0 calls onLoginSuccess; any other errno hides loading and tracks
 * a failed result with code 2. handleError tracks a result with code 0 and errno -1.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.SignInByCodeParam;
import com.didi.unifylogin.base.net.pojo.response.SignInByCodeResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.presenter.contract.SignInByCodeContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.callback.PasswordResponseCallback;
import com.didi.unifylogin.view.contract.SignInByCodeView;
import com.didichuxing.foundation.rpc.RpcRequest;

/**
 * 邮箱登录
 */
public class SignInByCodePresenter extends BasePresenter<SignInByCodeView>
        implements SignInByCodeContract {

    public SignInByCodePresenter(@NonNull SignInByCodeView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submitEmail() {
        // Checks only that an "@" is present: "a@b" passes, while "ab" or empty shows the input
        // error and sends no request.
        if (StringUtils.isEmpty(view.getEmail()) || !view.getEmail().contains("@")) {
            view.showError(context.getString(R.string.login_unify_input_right_email));
            return;
        }

        view.showLoading(null);

        // Saved before the request, whatever its outcome.
        messenger.setInputEmail(view.getEmail());

        SignInByCodeParam param = new SignInByCodeParam(context, getSceneCode())
                .setEmail(view.getEmail())
                .setSessionId(messenger.getSessionId())
                .setPassword(messenger.getPassword())
                .setAuthCode(messenger.getAuthCode())
                .setRegion(messenger.getRegion());
        LoginActionModel.getInstance(context).
                send(param, new PasswordResponseCallback<SignInByCodeResponse>(view, true) {
                    @Override
                    protected boolean handleResponse(SignInByCodeResponse response, int errno, String reason) {
                        if (response.errno != 0) {
                            view.hideLoading();
                            // The tracked errno is the response's own unless that is -1, in which
                            // case the errno passed to handleResponse is used instead.
                            EventTracker.trackResult(2, response.error,
                                    response.errno != -1
                                            ? response.errno : errno, reason, "signInByCode", null);
                            return false;
                        } else {
                            onLoginSuccess(response);
                            return true;
                        }
                    }

                    @Override
                    protected void handleError(RpcRequest request) {
                        // Request errors are tracked with result 0, errno -1 and an empty reason,
                        // apart from the result 2 used for server errors.
                        EventTracker.trackResult(0, null,
                                -1, "", "signInByCode", null);
                    }
                });
    }
}
