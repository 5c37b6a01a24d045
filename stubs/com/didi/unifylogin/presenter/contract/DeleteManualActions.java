// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the account deletion notice presenter.
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface DeleteManualActions extends LoginPresenter {

    /** The user agreed: the reasons step, or the confirm dialog. */
    void requestDelete();

    /** The deletion is confirmed: on to the code step. */
    void deleteAccount();
}
