/*
 * Declares the one presenter call a set-password step makes when the user submits a new password.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The set-password presenter.
 */
public interface SetPasswordContract extends LoginPresenter {

    void submitPassword(String password);
}
