/*
 * Submits a password change. It reads the old and new passwords from the view, adds the scene and
 * session ids from the messenger and the country code, and sends them through LoginActionModel. It
 * uses a plain RpcService.Callback, so it hides loading and handles every outcome itself. Success
 * finishes the screen with RESULT_OK; a server error shows the server's message or a generic
 * network error and tracks the errno.
 */
package com.didi.unifylogin.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.ResetPasswordParam;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.presenter.contract.ResetPasswordContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.view.contract.PasswordResetView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public class ResetPasswordPresenter extends BasePresenter<PasswordResetView> implements ResetPasswordContract {
    public ResetPasswordPresenter(@NonNull PasswordResetView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submitPassword() {
        view.showLoading(null);
        // The scene comes from messenger.getSceneId() here, not from getSceneCode().
        ResetPasswordParam param = new ResetPasswordParam(context, messenger.getSceneId())
                .setSessionId(messenger.getSessionId())
                .setNewPassword(view.getNewPassword())
                .setPassword(view.getOldPassword())
                .setCountryCode(LoginConfigManager.getInstance().getCountryCode());

        LoginActionModel.getInstance(context).send(param, new RpcService.Callback<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                // Hidden before any branch, so every reply, including an empty one, leaves loading
                // off.
                view.hideLoading();

                // A null body is treated the same as a network error.
                if (response == null) {
                    view.showError(context.getResources().getString(R.string.login_unify_net_error));
                    return;
                }

                if (response.errno == 0) {
                    new EventTracker("tone_p_x_pswdchge_success_sw").send();
                    view.finishWithResult(Activity.RESULT_OK);
                } else {
                    // Uses the generic network message when the server sends no error text; the
                    // errno is tracked in both cases.
                    view.showError(TextUtils.isEmpty(response.error)
                            ? context.getResources().getString(R.string.login_unify_net_error)
                            : response.error);
                    new EventTracker("tone_p_x_pswdchge_old_error_sw").put("errno",
                            response.errno).send();
                }
            }

            @Override
            public void onFailure(@NonNull IOException e) {
                // Transport failures show the generic message and send no tracking event.
                view.hideLoading();
                view.showError(context.getResources().getString(R.string.login_unify_net_error));
            }
        });
    }
}
