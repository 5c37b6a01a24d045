/*
 * Shows the phone number currently held in LoginParams2 and, on confirm, moves the login flow on
 * to entering a new phone number. createView inflates the layout and writes the formatted number
 * into the subtitle once, so the text reflects the number held at inflation time. initView then
 * wires the next button, which records a click event and asks the plain BasePresenter to keep the
 * current scene and switch to STATE_NEW_PHONE.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil2;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.format.PhoneNumberFormatter;

public class PreSetCellView extends BaseLoginFragment {
    protected Button        nextButton;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        // With attachToRoot false the inflated view comes back unattached, and the base fragment
        // places it itself.
        View theView = inflater.inflate(R.layout.login_unify_fragment_pre_set_cell, viewGroup,
                false);

        titleText = theView.findViewById(R.id.tv_title);
        subtitleText = theView.findViewById(R.id.tv_sub_title);
        nextButton = theView.findViewById(R.id.btn_next);
        subtitleText.setText(getString(R.string.login_unify_current_phone,
                PhoneNumberFormatter.format(LoginParams2.getCell())));
        return theView;
    }

    @Override
    public void initView() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EventTracker("tone_p_x_login_confm_ck").send();

                LogUtil2.log(tag + " nextBtn click");
                // The current scene is handed over unchanged before the state switch, so
                // STATE_NEW_PHONE is entered within the same scene as this screen.
                presenter.switchScene(FragmentMessenger.getCurrentScene());
                presenter.switchState(LoginState.STATE_NEW_PHONE);
            }
        });
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PRE_SET_CELL;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new BasePresenter<>(this, context);
    }

    @Override
    public boolean isScrollable() {
        // Returning false tells the base fragment this page does not need a scrolling container.
        return false;
    }
}
