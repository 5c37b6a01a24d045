/*
 * Adds submitting the chosen reasons and going back to the base contract.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The deletion reasons presenter.
 */
public interface DeleteReasonsActions extends LoginPresenter {

    void onReasonsSubmit();

    void onBack();
}
