/*
 * Signs in by sending the details from an identity check screen together with the verification
 * code. submit copies the name, ID number and ID type from the view into the messenger. It then
 * builds a sign-in-by-code request from the messenger's cell, code and code type plus those
 * details. Errno 0 signs in, and 41010 shows the server error or a generic message. Any other
 * errno is tracked and handed back to PasswordResponseCallback by returning false.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.SignInByCodeParam;
import com.didi.unifylogin.base.net.pojo.response.SignInByCodeResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.presenter.contract.IdentityCheckContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.callback.PasswordResponseCallback;
import com.didi.unifylogin.view.contract.IdentityCheckView;
import com.didichuxing.foundation.rpc.RpcRequest;

public class SignInByCodePresenter2 extends BasePresenter<IdentityCheckView> implements IdentityCheckContract{
    public SignInByCodePresenter2(@NonNull IdentityCheckView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submit() {

        view.showMessage(null);

        // The setters chain on the messenger, and the param below reads these values back from it,
        // so this step must run first.
        messenger.setName(view.getName())
                .setIdNumber(view.getIdNumber())
                .setIdType(view.getIdType());

        SignInByCodeParam param = new SignInByCodeParam(context, getSceneCode())
                .setCell(messenger.getCell())
                .setCode(messenger.getCode())
                .setCodeType(messenger.getCodeType())
                .setName(messenger.getName())
                .setIdNumber(messenger.getIdNumber())
                .setIdType(messenger.getIdType());

        LoginActionModel.getInstance(context).signInByCode(param, new PasswordResponseCallback<SignInByCodeResponse>(view, false) {
            @Override
            protected boolean handleResponse(SignInByCodeResponse response, int errCode, String errMsg) {
                switch (response.errno) {
                    case 0:
                        // Success and 41010 each send their own tracking event before acting.
                        new EventTracker("tone_p_x_idcheck_success_sw").send();
                        onLoginSuccess(response);
                        return true;
                    case 41010: {
                        new EventTracker("tone_p_x_idcheck_fail_sw").send();
                        view.dismissLoading();
                        view.showToast(TextUtils.isEmpty(response.error)
                                ? context.getResources().getString(R.string.login_unify_net_error)
                                : response.error);
                        // 41010 returns true, so this reply is not handed back to the base
                        // callback.
                        return true;
                    }
                    default:
                        view.dismissLoading();
                        // Errno -1 is replaced by errCode for tracking; other values are reported
                        // as they are.
                        int actualErrorNo = response.errno == -1 ? errCode : response.errno;
                        EventTracker.trackResult(2, response.error,
                                actualErrorNo, errMsg, "signInByCode", null);
                        return false;
                }
            }

            @Override
            protected void handleError(RpcRequest rpcRequest) {
                // handleError records a result with status 0 and errno -1.
                EventTracker.trackResult(0, null,
                        -1, "", "signInByCode", null);
            }
        });
    }
}
