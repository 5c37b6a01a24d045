/*
 * Tells the user a unified password will be set for the phone number in LoginParams2 and moves the
 * flow to the set-password screen. createView inflates the layout and keeps the title, subtitle
 * and button. setupTitleBar lets the base class build the bar first, then fills the subtitle with
 * the formatted number. The next button records a click, carries the current scene over and
 * switches to STATE_SET_PWD. It then puts the progress indicator back to the in-process flag it
 * read before switching.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseActionFragment;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.format.PhoneNumberFormatter;

public class PreSetPwdView extends BaseActionFragment {
    protected Button        nextButton;
    /**
     * This is a separate field from the inherited subtitleText; only this one receives the tips
     * text.
     */
    TextView subTitleText;

    @Override
    protected LoginPresenter createPresenter() {
        return new BasePresenter<>(this, context);
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        View theView = inflater.inflate(R.layout.login_unify_fragment_pre_set_pwd, viewGroup,
                false);

        titleText = theView.findViewById(R.id.tv_title);
        subTitleText = theView.findViewById(R.id.tv_sub_title);
        nextButton = theView.findViewById(R.id.btn_next);

        return theView;
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        // The subtitle is filled after the base title-bar setup, so the base setup does not
        // overwrite it.
        subTitleText.setText(getString(R.string.login_unify_pre_set_unify_pwd_tips,
                PhoneNumberFormatter.format(LoginParams2.getCell())));
    }



    @Override
    public void initView() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EventTracker("tone_p_x_login_confm_ck").send();

                // The flag is read before the switch and written back after it, so the progress
                // indicator ends as it was when the button was pressed, whatever the switch did to
                // it.
                boolean isOng = isInProcess();
                presenter.switchScene(FragmentMessenger.getCurrentScene());
                presenter.switchState(LoginState.STATE_SET_PWD);
                setProgressVisible(isOng);
            }
        });
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PRE_SET_PWD;
    }

    @Override
    public boolean isScrollable() {
        return false;
    }

}
