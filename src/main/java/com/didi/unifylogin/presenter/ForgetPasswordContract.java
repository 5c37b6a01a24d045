/*
 * Declares a login presenter contract with one submit action.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface ForgetPasswordContract extends LoginPresenter {
    void submit();
}
