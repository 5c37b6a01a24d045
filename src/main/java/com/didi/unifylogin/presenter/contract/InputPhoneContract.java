/*
 * Adds one next action, run when the phone step moves on.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The phone step's presenter.
 */
public interface InputPhoneContract extends LoginPresenter {

    void next();
}
