/*
 * Specialises the password input screen: createPresenter delegates to createPasswordPresenter,
 * which builds a PasswordPresenter, and updateViews replaces the label, forget-password link and
 * confirm button text with this screen's strings after the parent has set its own.
 */
package com.didi.unifylogin.view;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.presenter.PasswordPresenter;
import com.didi.unifylogin.presenter.contract.LoginPresenterContract;

public class PasswordFragment extends InputPasswordFragment {

    @Override
    protected LoginPresenter createPresenter() {
        return createPasswordPresenter();
    }

    @Override
    protected LoginPresenterContract createPasswordPresenter() {
        return new PasswordPresenter(this, context);
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        passwordLabel.setText(getString(R.string.FoodOpB_account_Enter_password_alsZ));
        forgetPasswordText.setText(getString(R.string.FoodOpB_account_Forget_the_oSyJ));
        confirmButton.setText(getString(R.string.FoodOpB_account_Confirmation_LskV));
    }
}
