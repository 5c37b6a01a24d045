/*
 * Runs the phone step's Next action. It checks the typed number, saves it in the shared messenger
 * and asks LoginActionModel's gate keeper about the account under this scene code. A good answer
 * is stored in LoginFlowManager, and processState moves the flow on from the current state.
 * Loading is shown before the call and is hidden first in every outcome.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.manager.LoginFlowManager;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.GateKeeperParam;
import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.presenter.contract.InputPhoneContract;
import com.didi.unifylogin.utils.LoginToast;
import com.didi.unifylogin.view.contract.PhoneLoginView;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * 手机号步骤：先检查号码，再交给登录服务检查账号，进入下一步
 */
public class LoginPhonePresenter extends BasePresenter<PhoneLoginView> implements InputPhoneContract {

    public LoginPhonePresenter(@NonNull PhoneLoginView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void next() {
        if (!view.isPhoneValid()) {
            // An invalid number stops here, before any loading or request.
            LoginToast.show(context, view);
            return;
        }
        // Stored before the request, which reads the cell back from the messenger.
        messenger.setCell(view.getPhone());
        view.showLoading(null);
        GateKeeperParam param = new GateKeeperParam(context, getSceneCode()).setCell(messenger.getCell());
        LoginActionModel.getInstance(context).gateKeeper(param, new RpcService.Callback<GateKeeperResponse>() {
            @Override
            public void onSuccess(GateKeeperResponse response) {
                view.hideLoading();
                // Only errno 0 moves the flow on; any other errno shows the server's own error
                // text.
                if (response != null && response.errno == 0) {
                    LoginFlowManager.setAccountCheck(response);
                    processState(view.getCurrentState());
                } else if (response != null) {
                    view.showToast(response.error);
                } else {
                    // A null answer is treated like a network failure.
                    view.showErrorToast(R.string.login_unify_net_error);
                }
            }

            @Override
            public void onFailure(IOException e) {
                view.hideLoading();
                view.showErrorToast(R.string.login_unify_net_error);
            }
        });
    }
}
