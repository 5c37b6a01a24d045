/*
 * Adds a single confirmPhone action to the base LoginPresenter contract.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The confirm-old-phone presenter.
 */
public interface ConfirmPhoneActions extends LoginPresenter {

    void confirmPhone();
}
