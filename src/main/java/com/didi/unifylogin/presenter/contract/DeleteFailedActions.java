/*
 * Adds only back-press handling to the base LoginPresenter contract.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The deletion-failed step's presenter.
 */
public interface DeleteFailedActions extends LoginPresenter {

    void onBackPressed();
}
