/*
 * Base of the set-password steps. A subclass supplies the presenter through createSetPwdPresenter,
 * which createPresenter returns unchanged, and supplies the tip and error texts. createView looks
 * up the shared layout's views, and initView's click handler checks the typed password on the
 * device before it is handed to the presenter's submitPassword. oldPasswordErrorText is the only
 * feedback shown for a rejected entry.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginConfig2;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.contract.SetPasswordContract;
import com.didi.unifylogin.utils.PasswordChecker;
import com.didi.unifylogin.view.contract.SetPasswordView;

/**
 * A set-password step: the new password is checked against the password rules before the
 * presenter sends it; a password that breaks them shows the error line.
 */
public abstract class SetPasswordFragment extends BaseLoginFragment<LoginPresenter> implements SetPasswordView {

    protected EditText passwordEdit;
    protected TextView passwordTipsText;
    protected TextView oldPasswordErrorText;
    protected Button nextButton;

    /**
     * Called once by createPresenter; the result is cast back to SetPasswordContract on each
     * click, so it must implement that contract.
     */
    protected abstract SetPasswordContract createSetPwdPresenter();

    @Override
    protected LoginPresenter createPresenter() {
        return createSetPwdPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_set_pwd, container, false);
        titleText = view.findViewById(R.id.tv_title);
        subtitleText = view.findViewById(R.id.tv_sub_title);
        passwordEdit = view.findViewById(R.id.et_new_pwd);
        passwordTipsText = view.findViewById(R.id.tv_password_tips);
        // This view serves as the error line for the new password; initView shows or hides it on
        // every click.
        oldPasswordErrorText = view.findViewById(R.id.tv_password_error);
        nextButton = view.findViewById(R.id.btn_next);
        return view;
    }

    @Override
    public void initView() {
        nextButton.setOnClickListener(v -> {
            // Read untrimmed, so leading and trailing spaces count toward the length and format
            // checks.
            String password = passwordEdit.getText().toString();
            // The length rule takes LoginConfig2.getFaceEnabled() as an argument, so the accepted
            // length can differ with that flag; the format check runs only when the length check
            // passes.
            boolean valid = PasswordChecker.isValidLength(password, LoginConfig2.getFaceEnabled())
                    && PasswordChecker.isValidFormat(password);
            // The error line is hidden again on a valid click, so a warning from an earlier
            // attempt does not stay on screen.
            oldPasswordErrorText.setVisibility(valid ? View.GONE : View.VISIBLE);
            // A password that fails either check never reaches the presenter; the shown error line
            // is the only result.
            if (valid) {
                ((SetPasswordContract) presenter).submitPassword(password);
            }
        });
    }
}
