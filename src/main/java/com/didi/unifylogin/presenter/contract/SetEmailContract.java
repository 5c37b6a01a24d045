/*
 * Adds one call that submits the entered e-mail address.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The e-mail entry presenter.
 */
public interface SetEmailContract extends LoginPresenter {

    void submitEmail();
}
