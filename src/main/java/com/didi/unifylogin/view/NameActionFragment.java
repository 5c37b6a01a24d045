/*
 * Reuses the info-action screen for the name step, hiding its header and subtitle after the
 * parent's updateViews has filled them.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.utils.LoginState;

public class NameActionFragment extends InfoActionFragment {
    @Override
    protected void updateViews() {
        super.updateViews();
        setHeaderVisible(false);
        subtitleText.setVisibility(View.GONE);
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_NAME_ACTION;
    }
}
