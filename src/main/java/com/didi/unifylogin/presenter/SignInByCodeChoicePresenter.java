/*
 * Signs a user in with a verification code and offers other ways to receive the code. submit
 * copies the code into the messenger, adds a first-install reason and sends a sign-in-by-code
 * request. Each reply is tracked, then routed by errno to login success, email verification, a
 * restriction tip or the default failure path. getChoiceItems builds the list of other channels
 * once, from listener and messenger state, and caches it.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginConstants;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.SignInByCodeParam;
import com.didi.unifylogin.base.net.pojo.response.SignInByCodeResponse;
import com.didi.unifylogin.listener.ListenerRegistry;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginChoicePopUtil;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.PasswordResponseCallback;
import com.didi.unifylogin.view.contract.FaceLoginView;
import com.didichuxing.foundation.rpc.RpcRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Support sign in by code, voice, email
 */
public class SignInByCodeChoicePresenter extends LoginPresenterBase{


    public SignInByCodeChoicePresenter(@NonNull FaceLoginView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submit() {
        view.showMessage(null);

        // The param reads the code back from the messenger, so the code is stored first.
        messenger.setCode(view.getCode());

        // With no install listener, or an empty reason from it, DEFAULT_INSTALL_REASON is sent
        // instead.
        String reason = ListenerRegistry.getInstallListener() != null ? ListenerRegistry.getInstallListener().reasonOfFirstInstall() : null;

        SignInByCodeParam param = new SignInByCodeParam(context, getSceneCode())
                .setCell(messenger.getCell())
                .setCodeType(messenger.getCodeType())
                .setCode(messenger.getCode())
                .setFirstInstallReason(TextUtils.isEmpty(reason) ? LoginConstants.DEFAULT_INSTALL_REASON : reason);

        LoginActionModel.getInstance(context).signInByCode(param, new PasswordResponseCallback<SignInByCodeResponse>(view, false) {
            @Override
            protected boolean handleResponse(SignInByCodeResponse response, int errCode, String errMsg) {

                // Every reply is tracked with its errno. The uid is added only when it is
                // positive.
                EventTracker eventTracker = new EventTracker("tone_p_x_login_code_check")
                        .put("errno",response.errno);
                if(response.uid>0){
                    eventTracker.put("uid",response.uid);
                }
                eventTracker.send();

                // 0, 41012 and 41015 end by returning true. Only the default branch returns false,
                // which leaves the reply to PasswordResponseCallback.
                switch (response.errno) {
                    case 0:
                        onLoginSuccess(response);
                        break;
                    case 41012: {

                        view.dismissLoading();
                        // The verify-email texts are passed on in their toString() form, or as
                        // null when the reply has none.
                        messenger.setVerifyEmailTexts(response.verifyEmailTexts == null ? null : response.verifyEmailTexts.toString());
                        updateMessenger(FragmentMessenger.obtain());
                        switchState(LoginState.STATE_VERIFY_EMAIL);

                        break;
                    }
                    case 41015:
                        view.dismissLoading();
                        view.showRestrictedTip();
                        return true;
                    default:
                        view.dismissLoading();
                        view.resetCodeInput();
                        // An errno of -1 is replaced by errCode for tracking. For example, errno
                        // -1 with errCode 500 reports 500, while errno 41001 reports 41001.
                        int actualErrno = response.errno == - 1 ? errCode : response.errno;
                        EventTracker.trackResult(2,response.error,actualErrno,errMsg,"signInByCode",null);
                        new EventTracker("tone_p_x_login_fail_sw").put("errno",response.errno).send();
                        return false;
                }
                return true;
            }

            @Override
            protected void handleError(RpcRequest rpcRequest) {
                EventTracker.trackResult(0,null,-1,"","signInByCode",null);
            }
        });

    }

    @Override
    public List<LoginChoicePopUtil.ChoiceItem> getChoiceItems() {
        // The list is built once and cached, so later changes to the listeners or the messenger do
        // not alter it. Example: no WhatsApp support, voice supported and a masked email present
        // give item 1, then item 3.
        if (choiceItems == null) {
            choiceItems = new ArrayList<>();
            if (ListenerRegistry.getWhatsAppListener() != null
                    && ListenerRegistry.getWhatsAppListener().supportWhatsAppVerificationCode()
                    && ListenerRegistry.getWhatsAppListener().whatsAppInstalled()) {
                // The list is still empty at this point, so index 0 keeps the WhatsApp item first
                // whatever is added after it.
                choiceItems.add(0, new LoginChoicePopUtil.ChoiceItem(4, context.getString(R.string.login_unify_choice_whatsapp)));
            }

            if (messenger.isVoiceSupported()) {
            choiceItems.add(new LoginChoicePopUtil.ChoiceItem(1, context.getString(R.string.login_unify_choice_voice)));
            }

            // 当验证页面上没有邮箱地址的时候，不显示邮箱验证的按钮
            if (!TextUtils.isEmpty(messenger.getMaskedEmail())) { // 邮箱
                choiceItems.add(new LoginChoicePopUtil.ChoiceItem(3, context.getString(R.string.login_unify_choice_email_code)));
            }
        }
        return choiceItems;
    }
}
