/*
 * Sends a new phone number to the server for an account identified by an ID type and card number,
 * then routes the reply to the next login state. submitNewCell reads the ID data from the object
 * returned by createMessenger() and normalizes the phone typed in the view. It passes both to
 * LoginActionModel.changeCellByIdCard. The anonymous callback handles three error numbers itself
 * and hands any other reply back by returning false.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.ChangeCellByIdCardParam;
import com.didi.unifylogin.base.net.pojo.response.ChangeCellResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.presenter.contract.SetCellContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.CommonResponseCallback;
import com.didi.unifylogin.utils.format.PhoneNumberFormatter;
import com.didi.unifylogin.view.contract.SetCellView;

public class ChangeCellByIdCardPresenter extends BasePresenter<SetCellView> implements SetCellContract {
    public ChangeCellByIdCardPresenter(@NonNull SetCellView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void submitNewCell() {

        view.showMessage(null);

        // The scene number comes from SCENE_CHANGE_PHONE_WITH_CODE rather than from
        // getSceneCode(), so this request always carries that scene.
        final ChangeCellByIdCardParam param = new ChangeCellByIdCardParam(context, LoginScene.SCENE_CHANGE_PHONE_WITH_CODE.getSceneNum());

        param.setIdType(createMessenger().getIdType());
        param.setCardNumber(createMessenger().getCardNumber());
        // The phone is normalized once, and the same string goes into the request and into the
        // messenger, so later states see the number exactly as it was sent.
        String phone = PhoneNumberFormatter.normalize(view.getPhone());
        param.setNewCell(phone);
        createMessenger().setNewCell(phone);


        // handleResponse returns true for the errno values it routes and false to leave the reply
        // to CommonResponseCallback.
        LoginActionModel.getInstance(context).changeCellByIdCard(param, new CommonResponseCallback<ChangeCellResponse>(view) {
            @Override
            protected boolean handleResponse(ChangeCellResponse responseData) {
                // Loading is hidden before the switch, so it is dismissed on every errno,
                // including the default branch.
                view.dismissLoading();
                switch (responseData.errno) {
                    // 41018 and 41023 store the server prompt before updateMessenger so the next
                    // state can read it. 41019 switches without storing a prompt or updating the
                    // messenger.
                    case 41018:
                        messenger.setPrompt(responseData.prompt);
                        updateMessenger(FragmentMessenger.obtain());
                        switchState(LoginState.STATE_CONFIRM_SNATCH);
                        return true;
                    case 41019:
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
