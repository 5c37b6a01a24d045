package com.didi.unifylogin.base.view;

import com.didi.unifylogin.utils.LoginState;

/**
 * The login entry: the flow starts at the phone number step.
 */
public class LoginActivity extends AbsLoginBaseActivity {

    @Override
    protected LoginState getInitState() {
        return LoginState.STATE_PHONE;
    }
}
