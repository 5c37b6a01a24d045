// Stand-in for the login SDK's password step presenter contract (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface LoginPresenterContract extends LoginPresenter {

    void onSwitchClick();

    void startForgetPassword();

    void onResume();

    void signInByPassword(String password);
}
