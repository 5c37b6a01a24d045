/*
 * Submits a new email address. It stores the address in the messenger, then sends it with the
 * verification code and session id from the messenger, and handles the reply in a
 * CommonResponseCallback. errno 0 saves the returned email in LoginConfigManager and finishes with
 * RESULT_OK. 41000 switches back to the code-verification state of the current scene. 51002 only
 * adds a tracking event.
 */
package com.didi.unifylogin.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.ResetEmailParam;
import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.presenter.contract.SetEmailContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.CommonResponseCallback;
import com.didi.unifylogin.view.contract.SetEmailView;

public class SetEmailPresenter extends BasePresenter<SetEmailView> implements SetEmailContract {
    public SetEmailPresenter(@NonNull SetEmailView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submitEmail() {
        view.showLoading(null);
        // Stored before the request, so the messenger holds the new address even if the request
        // fails.
        messenger.setNewEmail(view.getEmail());
        ResetEmailParam param = new ResetEmailParam(context, getSceneCode())
                .setCode(messenger.getCode())
                .setSessionId(messenger.getSessionId())
                .setNewEmail(view.getEmail())
                .setCountryCode(LoginConfigManager.getInstance().getCountryCode());
        LoginActionModel.getInstance(context)
                .send(param, new CommonResponseCallback<SetEmailResponse>(view) {
                    @Override
                    protected boolean handleResponse(SetEmailResponse response) {
                        // Tracked here before the switch; 51002 then falls to the default branch
                        // and returns false.
                        if (response.errno == 51002) {
                            new EventTracker("tone_p_x_email_reg").send();
                        }
                        switch (response.errno) {
                            case 0: // 成功
                                // The email saved is the one the server returned, not the typed
                                // one, and it is saved before the screen finishes.
                                LoginConfigManager.getInstance().setEmail(response.email);
                                view.finishWithResult(Activity.RESULT_OK);
                                return false;
                            case 41000: // 回到验证码流程
                                // The scene is set before the state, so the code step opens within
                                // the current scene.
                                switchScene(FragmentMessenger.getCurrentScene());
                                switchState(LoginState.STATE_CODE);
                                return true;
                            default:
                                return false;
                        }
                    }
                });
    }
}
