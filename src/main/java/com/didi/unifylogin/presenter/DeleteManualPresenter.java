/*
 * Loads and shows the account-deletion information screen and starts the deletion flow. Calling
 * release fetches the manual from the server, then fills the subtitle, title, tips and the content
 * list. A server error or network failure shows a message and closes the screen with 0.
 * requestDelete either opens the reasons page or shows a confirmation dialog, depending on a
 * remote toggle. deleteAccount clears the messenger's reasons and goes to the code state.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.GetDeleteAccountManualParam;
import com.didi.unifylogin.base.net.pojo.response.GetDeleteAccountManualResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.presenter.contract.DeleteManualActions;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.format.PhoneNumberFormatter;
import com.didi.unifylogin.view.contract.DeleteManualView;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DeleteManualPresenter extends BasePresenter<DeleteManualView> implements DeleteManualActions {

    /**
     * Holds the content list from the last successful load; it stays null until then.
     */
    List<GetDeleteAccountManualResponse.DeleteContent> deleteContents;
    /**
     * Reset to false only when a load succeeds with errno 0.
     */
    boolean isSubmitting = false;

    public DeleteManualPresenter(@NonNull DeleteManualView view, @NonNull Context appContext) {
        super(view, appContext);
    }

    @Override
    public void release() {
        super.release();
        loadDeleteAccountInfo();
    }

    private void loadDeleteAccountInfo() {
        view.showLoading(null);
        GetDeleteAccountManualParam param = new GetDeleteAccountManualParam(context, getSceneCode())
                .setRole(LoginConfigManager.getInstance().getRole());
        LoginActionModel.getInstance(context)
                .getDeleteAccountManual(param, new RpcService.Callback<GetDeleteAccountManualResponse>() {
                    @Override
                    public void onSuccess(GetDeleteAccountManualResponse response) {
                        view.hideLoading();
                        if (response == null) {
                            view.showError(R.string.login_unify_net_error);
                            return;
                        }

                        // The subtitle is set before the errno check, so it also updates on error
                        // responses. The server subtitle wins; the formatted messenger phone is
                        // the fallback, and with neither the subtitle is left unchanged.
                        if (!StringUtils.isEmpty(response.getSubTitle())) {
                            view.setSubtitle(response.getSubTitle());
                        } else if (!StringUtils.isEmpty(messenger.getPhone())) {
                            view.setSubtitle(context.getString(R.string.login_unify_str_cancel_account_sub_title, PhoneNumberFormatter.format(messenger.getPhone())));
                        }

                        if (response.errno == 0) {
                            isSubmitting = false;
                            // An empty server warning falls back to the built-in cancel-account
                            // warning string.
                            if (!StringUtils.isEmpty(response.getWarning())) {
                                view.setTitle(response.getWarning());
                            } else {
                                view.setTitle(context.getString(R.string.login_unify_str_cancel_account_warning));
                            }
                            view.setTips(response.getTips());
                            deleteContents = response.getDeleteContents();
                            view.setDeleteContents(deleteContents);
                        } else {
                            view.showError(StringUtils.isEmpty(response.error) ? context.getString(R.string.login_unify_net_error) : response.error);
                            view.finishWithResult(0);
                        }
                    }

                    @Override
                    public void onFailure(IOException e) {
                        view.hideLoading();
                        view.showError(R.string.login_unify_net_error);
                        view.finishWithResult(0);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Reads the remote "delete_reason" toggle, treating it as off when no value is available.
     */
    private boolean isReasonPageEnabled() {
        return ApolloSdk.getToggle("delete_reason", false).isEnabled();
    }

    @Override
    public void deleteAccount(){
        // An empty list rather than null marks that no reasons were chosen, and
        // DeleteAccountPresenter sends it as-is.
        messenger.setDeleteReasons(new ArrayList<String>());
        updateMessenger(FragmentMessenger.obtain());
        switchState(LoginState.STATE_CODE);
    }

    @Override
    public void requestDelete() {
        // With the toggle off, the reasons page is skipped and the view's own confirmation dialog
        // is shown instead.
        if (isReasonPageEnabled()) {
            showReasonPage();
        } else {
            view.showConfirmDialog();
        }
    }

    /**
     * Moves to the reasons state without setting any messenger fields; DeleteReasonsPresenter
     * fills the reasons later.
     */
    public void showReasonPage() {
        updateMessenger(FragmentMessenger.obtain());
        switchState(LoginState.STATE_DELETE_ACCOUNT_REASON);
    }
}
