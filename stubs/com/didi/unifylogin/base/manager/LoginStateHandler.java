// Stand-in for the login SDK's state handler (maker's sign-in SDK, not rebuilt): records the new state and
// has the host show its step.
package com.didi.unifylogin.base.manager;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.view.contract.FragmentView;
import com.didi.unifylogin.utils.LoginState;

public final class LoginStateHandler {

    public static void changeState(LoginState from, LoginState to, FragmentView view) {
        FragmentMessenger.stateStack.push(to);
        view.goToStep(to.ordinal());
    }
}
