/*
 * Submits a face-recognition sign-in. signInByFace() copies the view's face result into the shared
 * messenger and builds the request from it plus the stored cell, country id and face token. It
 * then passes a successful response to onLoginSuccess() or tells the view the attempt failed.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.SignInByFaceParam;
import com.didi.unifylogin.base.net.pojo.response.SignInByFaceResponse;
import com.didi.unifylogin.utils.callback.CommonResponseCallback;
import com.didi.unifylogin.view.contract.FaceLoginView;

public class SignInByFacePresenter2 extends BaseDeleteAccountPresenter {


    public SignInByFacePresenter2(@NonNull FaceLoginView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void signInByFace() {
        view.showLoading(null);
        // Stored first because the request builder reads the face result back from the messenger.
        messenger.setFaceResult(view.getFaceResult());
        SignInByFaceParam signInByFaceParam = new SignInByFaceParam(context, getSceneCode())
                .setFaceResult(messenger.getFaceResult()).setCell(messenger.getCell()).setCountryId(messenger.getCountryId())
                .setFaceToken(messenger.getFaceToken());
        view.showLoading(null);
        LoginActionModel.getInstance(context).signInByFace(signInByFaceParam, new CommonResponseCallback<SignInByFaceResponse>(view) {

            @Override
            protected boolean handleResponse(SignInByFaceResponse response) {
                // Any non-zero errno counts as a failure: the view is told and false is returned
                // to the callback.
                if (response.errno != 0) {
                    view.onFaceLoginFailed();
                    return false;
                } else {
                    onLoginSuccess(response);
                }
                return true;
            }
        });

    }

}
