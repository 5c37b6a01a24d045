// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the e-mail entry presenter.
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface SetEmailContract extends LoginPresenter {

    void submitEmail();
}
