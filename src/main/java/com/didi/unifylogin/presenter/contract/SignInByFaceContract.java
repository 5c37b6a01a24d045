/*
 * Declares the single presenter call that starts a face sign-in from its step.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The face sign-in presenter.
 */
public interface SignInByFaceContract extends LoginPresenter {

    void signInByFace();
}
