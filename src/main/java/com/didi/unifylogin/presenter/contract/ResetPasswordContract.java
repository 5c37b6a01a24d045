/*
 * Adds one call that submits the new password.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The password change step's presenter.
 */
public interface ResetPasswordContract extends LoginPresenter {

    void submitPassword();
}
