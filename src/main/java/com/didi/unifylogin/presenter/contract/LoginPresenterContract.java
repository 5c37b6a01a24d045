/*
 * Adds handling the switch click, starting password recovery, a resume hook and password sign-in.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The password step's presenter.
 */
public interface LoginPresenterContract extends LoginPresenter {

    void onSwitchClick();

    void startForgetPassword();

    void onResume();

    void signInByPassword(String password);
}
