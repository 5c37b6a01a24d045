/*
 * Adds loading the account's e-mail info and resending the activation mail.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The e-mail info step's presenter.
 */
public interface IEmailInfoPresenter extends LoginPresenter {

    void loadEmailInfo();

    void resendActivationEmail();
}
