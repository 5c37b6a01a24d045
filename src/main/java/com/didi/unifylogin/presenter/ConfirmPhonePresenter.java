/*
 * Checks the phone number held in the shared messenger against the server before the user can go
 * on to a new phone. confirmPhone shows loading, stores the view's current state as the
 * messenger's previous state, and sends an identity request built from the messenger's scene and
 * phone. The callback always hides loading first. A zero errno moves to the new-phone state, errno
 * 41009 shows a blocking dialog, and any other outcome shows an error message.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.GetIdentityParam;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.presenter.contract.ConfirmPhoneActions;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.ConfirmPhoneView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public class ConfirmPhonePresenter extends BasePresenter<ConfirmPhoneView> implements ConfirmPhoneActions {
    public ConfirmPhonePresenter(@NonNull ConfirmPhoneView view, @NonNull Context appContext){
        super(view, appContext);
    }

    @Override
    public void confirmPhone() {
        view.showLoading(null);
        // The current state is recorded before the request goes out, so it is already set
        // whichever state the response leads to.
        messenger.setPreState(view.getCurrentState());
        GetIdentityParam param = new GetIdentityParam(context, messenger.getScene())
                .setPhone(messenger.getPhone());
        LoginActionModel.getInstance(context).getIdentity(param, new RpcService.Callback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                view.hideLoading();
                // A successful call with no body is treated the same as a network failure.
                if (response == null) {
                    view.showError(context.getString(R.string.login_unify_net_error));
                    return;
                }

                switch (response.errno) {
                    case 0:
                        // The messenger is republished with a fresh FragmentMessenger.obtain()
                        // before switchState, so the new-phone state starts from that messenger.
                        updateMessenger(FragmentMessenger.obtain());
                        switchState(LoginState.STATE_NEW_PHONE);
                        break;
                    case 41009:
                        // The dialog's only button closes the screen with result 0, and showing
                        // the dialog also sends a tracking event.
                        view.showDialog(context.getString(R.string.login_unify_verify_dialog_not_find_account_title),
                                context.getString(R.string.login_unify_verify_dialog_not_find_account_message),
                                context.getString(R.string.login_unify_verify_dialog_know_button),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        view.finishWithResult(0);
                                    }
                                });
                        new EventTracker("tone_p_x_phoecheck_noid_sw").send();
                        break;
                    default:
                        // Shows the server's error text when there is one, otherwise the generic
                        // network error string.
                        view.showError(StringUtils.isEmpty(response.error) ? context.getString(R.string.login_unify_net_error) : response.error);
                        break;
                }
            }

            @Override
            public void onFailure(IOException e) {
                view.hideLoading();
                view.showError(context.getString(R.string.login_unify_net_error));
            }
        });
    }
}
