/*
 * Declares the presenter call a code-flow step makes once the user has entered an e-mail address.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The e-mail entry presenter of the code flows.
 */
public interface SignInByCodeContract extends LoginPresenter {

    void submitEmail();
}
