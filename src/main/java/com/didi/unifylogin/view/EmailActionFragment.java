/*
 * Variant of InfoActionFragment for the email-action state. It hides both title-bar actions after
 * the parent sets up the bar.
 */
package com.didi.unifylogin.view;

import com.didi.unifylogin.utils.LoginState;

public class EmailActionFragment extends InfoActionFragment {

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setFirstActionVisible(false);
        setSecondActionVisible(false);
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_EMAIL_ACTION;
    }
}
