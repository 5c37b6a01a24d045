/*
 * Phone-change screen whose Next tap tracks two events, switches the presenter to the current
 * scene and then moves to STATE_NEW_CODE. It reports STATE_CONFIRM_SNATCH as its own state.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;

public class PhoneChangeFragment extends BaseActionFragment {

    @Override
    public void initView() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EventTracker("tone_p_x_phoechge_change_ck").send();
                new EventTracker("tone_p_x_login_confm_ck").send();
                // The scene switch runs before the state switch, so STATE_NEW_CODE is entered
                // under the scene read from FragmentMessenger.
                presenter.switchScene(FragmentMessenger.getCurrentScene());
                presenter.switchState(LoginState.STATE_NEW_CODE);
            }
        });
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_CONFIRM_SNATCH;
    }
}
