/*
 * Lists the calls presenters make on any view: read the current state, show and hide loading,
 * finish with a result code and check whether the view is attached.
 */
package com.didi.unifylogin.base.view.contract;

import com.didi.unifylogin.utils.LoginState;

/**
 * What the presenters call on every login view, step or host.
 */
public interface LoginView {

    LoginState getCurrentState();

    void setFinishFlag(boolean finish);

    boolean needLoginAction();

    void finishWithResult(int resultCode);

    void showLoading(String msg);

    void hideLoading();

    boolean isAttached();
}
