// Stand-in for the login SDK's phone step presenter contract (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface InputPhoneContract extends LoginPresenter {

    void next();
}
