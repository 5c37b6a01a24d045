/*
 * Prompt screen for STATE_SETCELL_ERROR whose inherited next button records a click event and goes
 * back instead of advancing the flow; the layout and button come from PromptFragment.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;

public class SetCellErrorView extends PromptFragment {

    @Override
    public void initView() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EventTracker("tone_p_x_login_confm_ck").send();
                goBack();
            }
        });
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_SETCELL_ERROR;
    }
}
