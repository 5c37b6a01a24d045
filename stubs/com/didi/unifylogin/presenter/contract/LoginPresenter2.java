// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): a step presenter that submits what its step took in.
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface LoginPresenter2 extends LoginPresenter {

    void submit();
}
