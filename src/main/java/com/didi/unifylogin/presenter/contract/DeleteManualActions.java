package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The account deletion notice presenter.
 */
public interface DeleteManualActions extends LoginPresenter {

    /** The user agreed: the reasons step, or the confirm dialog. */
    void requestDelete();

    /** The deletion is confirmed: on to the code step. */
    void deleteAccount();
}
