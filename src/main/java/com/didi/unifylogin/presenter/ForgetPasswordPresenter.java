/*
 * Submits a verification code in the password recovery flow and picks the next step from the
 * server's errno. getChoiceItems extends the parent's option list once and caches it. submit
 * copies the code from the view into the messenger and sends a forget-password request. A plain
 * RpcService.Callback handles both the reply and network failure. Errno 41006 opens a dialog whose
 * button sends the view back to step 0.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.unifylogin.api.LoginConfig2;
import com.didi.unifylogin.api.ServiceLocator;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.ForgetPasswordParam;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginChoicePopUtil;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.FaceLoginView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.List;

public class ForgetPasswordPresenter extends LoginPresenterBase {


    public ForgetPasswordPresenter(@NonNull FaceLoginView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public List<LoginChoicePopUtil.ChoiceItem> getChoiceItems() {
        // The list is built once and cached in choiceItems, so the restriction and agreement flags
        // are read only on the first call. Item 2 is appended to the parent's items when passwords
        // are not restricted and the agreement is not checked.
        if (choiceItems == null) {
            choiceItems = super.getChoiceItems();
            if (!ServiceLocator.getLoginService().isPasswordRestricted() && !LoginConfig2.getAgreementChecked()) {
                choiceItems.add(new LoginChoicePopUtil.ChoiceItem(2, context.getString(R.string.login_unify_choice_retrieve)));
            }
        }
        return choiceItems;
    }

    @Override
    public void submit() {

        view.showMessage(null);

        // The param reads the code back from the messenger, so the code is stored first.
        messenger.setCode(view.getCode());

        final ForgetPasswordParam param = new ForgetPasswordParam(context, getSceneCode())
                .setCell(messenger.getCell())
                .setCode(messenger.getCode())
                .setCodeType(messenger.getCodeType());

        // A plain RpcService.Callback is used, so null replies, loading and network errors are all
        // handled here.
        LoginActionModel.getInstance(context).forgetPassword(param, new RpcService.Callback<BaseLoginSuccessResponse>() {
            @Override
            public void onSuccess(BaseLoginSuccessResponse response) {

                // Loading is dismissed before the null check, so it is hidden on every path
                // through onSuccess.
                view.dismissLoading();
                if (response == null) {
                    view.showToast(R.string.login_unify_net_error);
                    return;
                }
                // 0 completes login. 41012 and 41004 save the messenger and move to email
                // verification or password setting. 41006 shows a dialog and 41015 shows the
                // restriction tip. Any other errno shows the server error text, or the generic
                // network message when that text is empty, and clears the code input.
                switch (response.errno) {
                    case 0:
                        onLoginSuccess(response);
                        break;
                    case 41012: {
                        updateMessenger(FragmentMessenger.obtain());
                        switchState(LoginState.STATE_VERIFY_EMAIL);
                        break;
                    }
                    case 41004:{
                        updateMessenger(FragmentMessenger.obtain());
                        switchState(LoginState.STATE_SET_PWD);
                        break;
                    }
                    case 41006:
                        showVerifyStatusException();
                        break;
                    case 41015:
                        view.showRestrictedTip();
                        break;
                    default:
                        view.showToast(StringUtils.isEmpty(response.error) ? context.getString(R.string.login_unify_net_error) : response.error);
                        view.resetCodeInput();
                        break;
                }
                // The event is sent after the switch, so it fires for every non-null reply, errno
                // 0 included.
                new EventTracker("tone_p_x_login_fail_sw").put("errno",response.errno).send();
            }

            @Override
            public void onFailure(IOException e) {
                // A network failure hides loading and shows the generic network error.
                view.dismissLoading();
                view.showToast(R.string.login_unify_net_error);
            }
        });
    }

    /**
     * Shows a status dialog whose single button returns the view to step 0.
     */
    private void showVerifyStatusException() {
        view.showDialog(context.getString(R.string.login_unify_verify_dialog_status_exception_title), context.getString(R.string.login_unify_verify_dialog_status_exception_message), context.getString(R.string.login_unify_verify_dialog_know_button), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.goToStep(0);
            }
        });
    }
}
