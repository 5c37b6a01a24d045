/*
 * Handles the email step of the forgot-password flow. submitEmail checks the address typed in the
 * view and stores it in the messenger. It then sends a forget-password request that also carries
 * the cell, code and code type already held in the messenger. Only errno 41004 is routed here, to
 * the set-password state. Other replies are handed back to CommonResponseCallback.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.ForgetPasswordParam;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.presenter.contract.SignInByCodeContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.CommonResponseCallback;
import com.didi.unifylogin.view.contract.SignInByCodeView;

public class ForgetPasswordByEmailPresenter extends BasePresenter<SignInByCodeView> implements SignInByCodeContract{
    public ForgetPasswordByEmailPresenter(@NonNull SignInByCodeView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submitEmail() {
        // The only checks are for non-empty text that contains '@': "abc" shows the toast and
        // stops, while "a@b" is sent.
        if (StringUtils.isEmpty(view.getEmail()) || !view.getEmail().contains("@")) {
            view.showToast(context.getString(R.string.login_unify_input_right_email));
            return;
        }

        view.showMessage(null);

        // The request below reads the email from the messenger, so the email must be stored before
        // the param is built.
        messenger.setEmail(view.getEmail());

        ForgetPasswordParam param = new ForgetPasswordParam(context,getSceneCode())
                .setCell(messenger.getCell())
                .setCode(messenger.getCode())
                .setCodeType(messenger.getCodeType())
                .setEmail(messenger.getEmail());

        LoginActionModel.getInstance(context).forgetPassword(param, new CommonResponseCallback<BaseLoginSuccessResponse>(view) {
            @Override
            protected boolean handleResponse(BaseLoginSuccessResponse response) {
                // 41004 saves the messenger and moves to the password-setting state. Any other
                // errno returns false.
                if (response.errno == 41004) {
                    updateMessenger(FragmentMessenger.obtain());
                    switchState(LoginState.STATE_SET_PWD);
                    return true;
                }
                return false;
            }
        });

    }
}
