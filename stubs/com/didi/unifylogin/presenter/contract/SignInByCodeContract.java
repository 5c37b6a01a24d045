// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the e-mail entry presenter of the code flows.
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface SignInByCodeContract extends LoginPresenter {

    void submitEmail();
}
