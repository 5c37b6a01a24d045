/*
 * Gives the deletion and face sign-in code steps a shared presenter type whose two actions do
 * nothing until a subclass overrides them.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.view.contract.FaceLoginView;

/**
 * Presenter of the code step when it confirms an account deletion or a face sign-in; each subclass
 * handles the submit of its own flow.
 */
public class BaseDeleteAccountPresenter extends BasePresenter<FaceLoginView> {

    public BaseDeleteAccountPresenter(@NonNull FaceLoginView view, @NonNull Context context) {
        super(view, context);
    }

    /**
     * Empty here, so calling it on this class sends nothing.
     */
    public void submitDeleteAccount() {
    }

    public void signInByFace() {
    }
}
