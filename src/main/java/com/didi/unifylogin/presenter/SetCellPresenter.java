/*
 * Changes the account's phone number to one typed in the view, after checking that it differs from
 * the current one. submitNewCell rejects an empty current cell or an unchanged number locally. It
 * then stores the normalized new number and sends a forced set-cell request with the old cell, the
 * new cell and the token. Three errno values switch the login state, and any other is returned to
 * CommonResponseCallback.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.SetCellParam;
import com.didi.unifylogin.base.net.pojo.response.SetCellResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.presenter.contract.SetCellContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.CommonResponseCallback;
import com.didi.unifylogin.utils.format.PhoneNumberFormatter;
import com.didi.unifylogin.view.contract.SetCellView;

public class SetCellPresenter extends BasePresenter<SetCellView> implements SetCellContract {

    public SetCellPresenter(@NonNull SetCellView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submitNewCell() {
        // Example: a current cell of 5550001 and a view entry that normalizes to 5550001 show the
        // error and send nothing. An empty current cell shows the same error.
        if (TextUtils.isEmpty(messenger.getCell()) || messenger.getCell().equals(PhoneNumberFormatter.normalize(view.getPhone()))) {
            view.showError(R.string.login_unify_old_new_cell_consistent);
            return;
        }

        view.showMessage(null);


        // The request below takes its new cell from messenger.getNewCell(), not from the view.
        createMessenger().setNewCell(PhoneNumberFormatter.normalize(view.getPhone()));

        // setForce(true) is always sent on this path, together with the token from
        // LoginConfigManager.
        SetCellParam param = new SetCellParam(context, getSceneCode())
                .setForce(true)
                .setCell(messenger.getCell())
                .setNewCell(messenger.getNewCell())
                .setToken(LoginConfigManager.getInstance().getToken());

        LoginActionModel.getInstance(context).setCell(param, new CommonResponseCallback<SetCellResponse>(view) {
            @Override
            protected boolean handleResponse(SetCellResponse responseData) {
                view.dismissLoading();
                // Every handled branch saves the messenger before switching state. 41018 and 41023
                // first store the server prompt for the next screen; 41019 does not.
                switch (responseData.errno) {
                    case 41018:
                        messenger.setPrompt(responseData.prompt);
                        updateMessenger(FragmentMessenger.obtain());
                        switchState(LoginState.STATE_CONFIRM_SNATCH);
                        return true;
                    case 41019:
                        updateMessenger(FragmentMessenger.obtain());
                        switchState(LoginState.STATE_NEW_CODE);
                        return true;
                    case 41023:
                        messenger.setPrompt(responseData.prompt);
                        updateMessenger(FragmentMessenger.obtain());
                        switchState(LoginState.STATE_SETCELL_ERROR);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }
}
