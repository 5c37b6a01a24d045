/*
 * Pushes the target state onto FragmentMessenger's shared stack and asks the view for the step
 * numbered by the state's ordinal; a null target or view does nothing.
 */
package com.didi.unifylogin.base.manager;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.view.contract.FragmentView;
import com.didi.unifylogin.utils.LoginState;

/**
 * Moves the flow to a new state: records it on the state stack and has the host show its step
 * with the step's messenger.
 */
public final class LoginStateHandler {

    private LoginStateHandler() {
    }

    public static void changeState(LoginState from, LoginState to, FragmentView view) {
        if (to == null || view == null) {
            return;
        }
        FragmentMessenger.stateStack.push(to);
        // Step numbers are LoginState ordinals, so reordering that enum changes which step opens.
        view.goToStep(to.ordinal());
    }
}
