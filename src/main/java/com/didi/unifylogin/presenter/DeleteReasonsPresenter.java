/*
 * Lets the user pick deletion reasons before the code step. Calling release loads the reason list
 * from the server and turns each reason into an adapter item. It then appends one localized extra
 * item and passes the list to the view, along with subtitle and tips. When the user submits, the
 * selected reasons go into the shared messenger, where DeleteAccountPresenter reads them while
 * building its request. Load errors show a message and close the screen with result 0.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.ListDeleteAccountReasonsParam;
import com.didi.unifylogin.base.net.pojo.response.ListDeleteAccountReasonsResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.presenter.contract.DeleteReasonsActions;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.adpter.DeleteAccountReasonsAdapter;
import com.didi.unifylogin.view.contract.DeleteReasonsView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DeleteReasonsPresenter extends BasePresenter<DeleteReasonsView> implements DeleteReasonsActions {

    /**
     * Replaced on each successful load; starts empty, so it is never null.
     */
    private List<String> reasons = new ArrayList<>();

    public DeleteReasonsPresenter(@NonNull DeleteReasonsView view, @NonNull Context appContext) {
        super(view, appContext);
    }

    @Override
    public void release() {
        super.release();
        loadDeleteReasons();
    }

    private void loadDeleteReasons() {
        view.showLoading(null);
        ListDeleteAccountReasonsParam param = new ListDeleteAccountReasonsParam(context, getSceneCode())
                .setRole(LoginConfigManager.getInstance().getRole());
        LoginActionModel.getInstance(context)
                .listDeleteAccountReasons(param, new RpcService.Callback<ListDeleteAccountReasonsResponse>() {
                    @Override
                    public void onSuccess(ListDeleteAccountReasonsResponse response) {
                        view.hideLoading();
                        if (response == null) {
                            view.showError(R.string.login_unify_net_error);
                            return;
                        }

                        if (response.errno == 0) {
                            view.setSubtitle(response.getSubTitle());
                            // A missing list from the server becomes empty, so only the appended
                            // extra item is shown.
                            reasons = response.getReasons();
                            if (reasons == null) {
                                reasons = new ArrayList<>();
                            }
                            // Server reasons are wrapped with false as the second argument. Only
                            // the item appended after the loop gets true. For example, two server
                            // reasons give three items: false, false, true.
                            List<DeleteAccountReasonsAdapter.DeleteAccountReason> deleteAccountReasons = new ArrayList<>();
                            for (String reason : reasons) {
                                deleteAccountReasons.add(new DeleteAccountReasonsAdapter.DeleteAccountReason(reason, false));
                            }
                            deleteAccountReasons.add(new DeleteAccountReasonsAdapter.DeleteAccountReason(context.getString(R.string.Global_Driver_drv_delete_account_Other_cudA), true));
                            view.setReasons(deleteAccountReasons);

                            // Tips are set only when non-empty, so a blank value leaves the view's
                            // tips untouched.
                            if (!StringUtils.isEmpty(response.getTips())) {
                                view.setTips(response.getTips());
                            }
                        } else {
                            // A non-zero errno closes this screen with 0 after showing the server
                            // or generic message.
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

    @Override
    public void onReasonsSubmit() {
        // The current messenger is republished instead of a fresh obtain(), so the reasons just
        // set stay visible to the code step.
        messenger.setDeleteReasons(view.getSelectedReasons());
        updateMessenger(messenger);
        switchState(LoginState.STATE_CODE);
    }

    @Override
    public void onBack() {
        view.goBack();
    }
}
