/*
 * Adds one call that submits the new phone number.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The new phone number presenter.
 */
public interface SetCellContract extends LoginPresenter {

    void submitNewCell();
}
