/*
 * Contract for the host of the login flow: it moves to a numbered step carrying a messenger, skips
 * login, and reports the current state and scene.
 */
package com.didi.unifylogin.base.view.contract;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.utils.LoginState;

public interface LoginHost extends LoginView {
    void goToStep(int step, FragmentMessenger messenger);

    void skipLogin();

    LoginState getLoginState();

    LoginScene getLoginScene();
}
