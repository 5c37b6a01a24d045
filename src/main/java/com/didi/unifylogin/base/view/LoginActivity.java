/*
 * Reads the starting step from a string intent extra and hands it to the base activity's flow.
 */
package com.didi.unifylogin.base.view;

import com.didi.unifylogin.utils.LoginState;

/**
 * The login entry: the flow starts at the phone number step, or at the account step the intent
 * names.
 */
public class LoginActivity extends AbsLoginBaseActivity {

    /**
     * Callers put a LoginState constant's name here as a string, for example "STATE_PHONE".
     */
    public static final String EXTRA_STATE = "login_state";

    @Override
    protected LoginState getInitState() {
        String state = getIntent().getStringExtra(EXTRA_STATE);
        // A missing extra gives STATE_PHONE; a present one is looked up with valueOf, so it must
        // match a LoginState name exactly.
        return state != null ? LoginState.valueOf(state) : LoginState.STATE_PHONE;
    }
}
