/*
 * Sends the final account-deletion request and acts on its outcome. submitDeleteAccount builds a
 * DeleteUserParam from the messenger's phone, token and deletion reasons, the verification code
 * typed into the view, and the configured role. Success closes the screen with -1. Errno 41006
 * copies the server's failure title, subtitle and content list into the messenger and switches to
 * one of two failure states. Other errors show a message and clear the code input, and network
 * failures show the generic error.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.unifylogin.api.LoginConfig2;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.DeleteUserParam;
import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.FaceLoginView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DeleteAccountPresenter extends BaseDeleteAccountPresenter {

    public DeleteAccountPresenter(@NonNull FaceLoginView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submitDeleteAccount() {
        view.showLoading(null);
        // The reasons list is null when the user skipped the reasons page without going through
        // DeleteManualPresenter.deleteAccount. An empty list is sent in that case instead of null.
        List<String> reasons = messenger.getDeleteReasons();
        if (reasons == null) {
            reasons = new ArrayList<>();
        }
        // Only the code comes from the view; phone and token must already be in the messenger from
        // earlier states.
        DeleteUserParam param = new DeleteUserParam(context, getSceneCode())
                .setPhone(messenger.getPhone())
                .setCode(view.getCode())
                .setToken(messenger.getToken())
                .setRole(LoginConfigManager.getInstance().getRole())
                .setReasons(reasons);
        LoginActionModel.getInstance(context)
                .deleteUser(param, new RpcService.Callback<DeleteUserResponse>() {
                    @Override
                    public void onSuccess(DeleteUserResponse response) {
                        view.hideLoading();
                        if (response == null) {
                            view.showError(R.string.login_unify_net_error);
                            return;
                        }

                        switch (response.errno) {
                            case 0:
                                view.finishWithResult(-1);
                                break;
                            case 41006:
                                handleDeleteFailure(response.getTitle(), response.getSubTitle(), response.getDeleteContents());
                                break;
                            default:
                                view.showError(StringUtils.isEmpty(response.error) ? context.getString(R.string.login_unify_net_error) : response.error);
                                // The typed code is cleared after a server error so the user
                                // enters it again before resubmitting.
                                view.resetCodeInput();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(IOException e) {
                        view.hideLoading();
                        view.showError(R.string.login_unify_net_error);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Stores the failure details in the messenger before updateMessenger and switchState, because
     * DeleteFailedPresenter reads exactly these three values when it is released. When
     * LoginConfig2.getOneKeyEnabled() is true it uses the text-style failure state, otherwise the
     * standard failure state.
     */
    private void handleDeleteFailure(String title, String subTitle, List<DeleteUserResponse.DeleteContent> deleteBox) {
        messenger.setDeleteTitle(title);
        messenger.setDeleteSubTitle(subTitle);
        messenger.setDeleteContents(deleteBox);
        updateMessenger(FragmentMessenger.obtain());
        if (LoginConfig2.getOneKeyEnabled()) {
            switchState(LoginState.STATE_DELETE_ACCOUNT_FAILED_TEXT_STYLE);
        } else {
            switchState(LoginState.STATE_DELETE_ACCOUNT_FAILED);
        }
    }
}
