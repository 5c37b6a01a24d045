/*
 * Password-setting screen for the email flow that reuses SetPasswordFragment and only chooses the
 * presenter and the texts. createPresenter delegates to createSetPwdPresenter, which picks the
 * presenter by the messenger's current scene. setupTitleBar lets the parent build the bar, then
 * replaces the title, the subtitle (with LoginParams2.getEmail()), the tips, the old-password
 * error text and the button label.
 */
package com.didi.unifylogin.view;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.presenter.ForgetPwdPresenter2;
import com.didi.unifylogin.presenter.ResetPasswordPresenter2;
import com.didi.unifylogin.presenter.contract.SetPasswordContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.PasswordChecker;

public class SetPwdByEmailView extends SetPasswordFragment {


    @Override
    protected LoginPresenter createPresenter() {
        return createSetPwdPresenter();
    }

    @Override
    protected SetPasswordContract createSetPwdPresenter() {
        SetPasswordContract ip;
        // The messenger must already hold the scene when the presenter is created; SCENE_FORGETPWD
        // gets ForgetPwdPresenter2, and every other scene falls through to
        // ResetPasswordPresenter2.
        switch (messenger.getScene()) {
            case SCENE_FORGETPWD:
                ip = new ForgetPwdPresenter2(this, context);
                break;
            default:
                ip = new ResetPasswordPresenter2(this, context);
        }

        return ip;
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_SET_PWD_BY_EMAIL;
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setTitle2(getString(R.string.FoodOpB_account_Create_a_VRQh));
        setSubtitle(getString(R.string.login_unify_set_pwd_sub_title, LoginParams2.getEmail()));
        // The tips text takes the required length from PasswordChecker.getMinLength().
        passwordTipsText.setText(getString(R.string.login_unify_set_password_tips_2, PasswordChecker.getMinLength()));
        oldPasswordErrorText.setText(getString(R.string.login_unify_verify_old_password_err_tips_2));
        nextButton.setText(getString(R.string.FoodOpB_account_Confirmation_LskV));
    }

}
