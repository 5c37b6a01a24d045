/*
 * A concrete set-password step that picks its presenter from the messenger's scene and fills in
 * the title, the tip with the minimum length, and the error text of the shared layout.
 */
package com.didi.unifylogin.view;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.presenter.ForgetPwdPresenter2;
import com.didi.unifylogin.presenter.SetPasswordPresenter;
import com.didi.unifylogin.presenter.contract.SetPasswordContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.PasswordChecker;

/**
 * 设置密码的步骤：找回密码时设置新密码，其他场景为账号设置密码
 */
public class SetPwdFragment extends SetPasswordFragment {

    @Override
    protected SetPasswordContract createSetPwdPresenter() {
        // Only the forget-password scene uses ForgetPwdPresenter2; every other scene, including an
        // unknown one, gets SetPasswordPresenter.
        if (messenger.getScene() == LoginScene.SCENE_FORGETPWD) {
            return new ForgetPwdPresenter2(this, context);
        }
        return new SetPasswordPresenter(this, context);
    }

    @Override
    protected void setupTitleBar() {
        // The base title bar is set up first; the texts after it write into views found by
        // createView, so those views must already exist when this method runs.
        super.setupTitleBar();
        setTitle2(getString(R.string.FoodOpB_account_Create_a_VRQh));
        // The minimum length comes from PasswordChecker, so the tip follows the same limit the
        // click handler enforces.
        passwordTipsText.setText(getString(R.string.login_unify_set_password_tips_2, PasswordChecker.getMinLength()));
        oldPasswordErrorText.setText(getString(R.string.login_unify_verify_old_password_err_tips_2));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_SET_PWD;
    }
}
