/*
 * Password-change screen where the user types the old and new password, with an eye toggle on each
 * field and a link into the forgot-password flow. Two text watchers keep the Next button enabled
 * only while both fields are non-empty. Tapping Next validates the new password's length and
 * format, sets the reset scene on the shared messenger, optionally asks for confirmation in a
 * configured dialog, and then hands submission to the ResetPasswordContract presenter, which can
 * read the fields through getOldPassword and getNewPassword. Subclasses can supply another
 * presenter by overriding createResetPresenter.
 */
package com.didi.unifylogin.view;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.unifylogin.api.LoginConfig2;
import com.didi.unifylogin.api.LoginTextAdapter;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.ResetPasswordPresenter;
import com.didi.unifylogin.presenter.contract.ResetPasswordContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil2;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.PasswordChecker;
import com.didi.unifylogin.utils.text.SimpleTextWatcher;
import com.didi.unifylogin.view.contract.PasswordResetView;

public class ResetPwdFragment extends BaseLoginFragment implements PasswordResetView {
    protected Button btnNext;
    protected TextView forgetPwdTv;
    protected EditText oldPwdEdit;
    protected EditText newPwdEdit;
    protected TextView oldPwdHintTv;
    protected TextView newPwdHintTv;
    /**
     * Whether each field currently shows plain text; both start false to match the masking applied
     * in createView, and each eye tap flips the matching flag.
     */
    protected boolean oldPwdVisible = false;
    protected boolean newPwdVisible = false;
    protected ImageView oldPwdModeIv;
    protected ImageView newPwdModeIv;

    @Override
    protected LoginPresenter createPresenter() {
        return createResetPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.login_unify_fragment_verify_old_pwd, container, false);
        titleText = rootView.findViewById(R.id.tv_title);
        subtitleText = rootView.findViewById(R.id.tv_sub_title);
        btnNext = rootView.findViewById(R.id.btn_next);
        forgetPwdTv = rootView.findViewById(R.id.tv_forget_password);
        oldPwdEdit = rootView.findViewById(R.id.et_old_pwd);
        newPwdEdit = rootView.findViewById(R.id.et_new_pwd);
        oldPwdEdit.setTypeface(Typeface.DEFAULT);
        newPwdEdit.setTypeface(Typeface.DEFAULT);
        oldPwdHintTv = rootView.findViewById(R.id.tv_verify_old_password_hint);
        newPwdHintTv = rootView.findViewById(R.id.tv_verify_new_password_hint);
        oldPwdModeIv = rootView.findViewById(R.id.iv_old_pwd_mode);
        newPwdModeIv = rootView.findViewById(R.id.iv_new_pwd_mode);
        // Both fields start masked, consistent with oldPwdVisible and newPwdVisible being false.
        oldPwdEdit.setTransformationMethod(new PasswordTransformationMethod());
        newPwdEdit.setTransformationMethod(new PasswordTransformationMethod());
        // The subtitle wording depends on whether face verification is enabled; the same
        // LoginConfig2 flag is passed to the length check in checkOldPassword.
        setSubtitle(getString(LoginConfig2.getFaceEnabled() ? R.string.login_unify_please_input_ur_weak_old_password:R.string.login_unify_please_input_ur_old_password));
        return rootView;
    }

    /**
     * Runs on Next. A failed check shows its toast inside checkOldPassword, sends a mismatch event
     * and returns before any scene is set. Scene and pre-scene are set before the dialog, so the
     * presenter sees SCENE_RESET_PWD whichever branch submits.
     */
    private void submitOldPassword() {
        String newPwd = getNewPassword();
        if (!checkOldPassword(newPwd)) {
            new EventTracker("tone_p_x_pswdchge_new_mismatch_sw").send();
            return;
        }
        messenger.setScene(LoginScene.SCENE_RESET_PWD);
        messenger.setPreScene(LoginScene.SCENE_RESET_PWD);
        // A configured warning dialog asks for confirmation before submitting
        LoginTextAdapter.DialogText dialogText = LoginConfig2.bindMessenger(messenger).getResPwdWarnDialog(context);
        // With a configured dialog, submission happens only from the positive button; the negative
        // button gets no listener, so declining just closes the dialog while the reset scene stays
        // set.
        if (dialogText != null) {
            showCustomDialog(dialogText.title, dialogText.msg, dialogText.positiveBtnTxt, dialogText.negativeBtnTxt, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ResetPasswordContract) ResetPwdFragment.this.presenter).submitPassword();
                }
            }, null);
        } else {
            ((ResetPasswordContract) ResetPwdFragment.this.presenter).submitPassword();
        }
    }

    @Override
    public void initView() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The confirm-click event is sent before validation, so it is recorded even when
                // the check fails.
                new EventTracker("tone_p_x_login_confm_ck").send();

                submitOldPassword();
            }
        });
        forgetPwdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil2.log(tag + " forgetPwdTv click");
                onForgetPassword();
            }
        });

        // Both fields get watchers because editing either one can change whether Next is enabled.
        oldPwdEdit.addTextChangedListener(new OldPasswordTextWatcher());
        oldPwdModeIv.setOnClickListener(new OldPasswordModeListener());
        newPwdModeIv.setOnClickListener(new NewPasswordModeListener());
        newPwdEdit.addTextChangedListener(new NewPasswordTextWatcher());
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_VERIFY_OLD_PWD;
    }

    /**
     * Switches the presenter to the verification-code state under the forgot-password scene, then
     * clears both fields; clearing fires the text watchers, which hide the eye icons and hints and
     * disable Next.
     */
    private void onForgetPassword() {
        new EventTracker("tone_p_x_pswdchge_forget_ck").send();
        messenger.setScene(LoginScene.SCENE_FORGETPWD);
        messenger.setPreScene(LoginScene.SCENE_FORGETPWD);
        ((ResetPasswordContract) presenter).switchState(LoginState.STATE_CODE);
        oldPwdEdit.setText("");
        newPwdEdit.setText("");
    }


    /**
     * Checks length first (minimum from PasswordChecker, with the face flag passed through) and
     * then format, each with its own toast; only the first failure is reported.
     */
    private boolean checkOldPassword(String password) {
        if (!PasswordChecker.isValidLength(password, LoginConfig2.getFaceEnabled())) {
            showToast(getString(R.string.login_unify_verify_old_password_err_tips_1, PasswordChecker.getMinLength()));
            return false;
        } else if (!PasswordChecker.isValidFormat(password)) {
            showToast(R.string.login_unify_verify_old_password_err_tips_2);
            return false;
        }
        return true;
    }

    @Override
    public String getOldPassword() {
        // Returns null when the field has not been bound yet, and the current text otherwise.
        if (oldPwdEdit != null) {
            return oldPwdEdit.getText().toString();
        }
        return null;
    }

    @Override
    public String getNewPassword() {
        if (newPwdEdit != null) {
            return newPwdEdit.getText().toString();
        }
        return null;
    }

    /**
     * Hook for subclasses to return another presenter; createPresenter uses it, and the casts to
     * ResetPasswordContract elsewhere in this class rely on the presenter implementing that
     * contract.
     */
    protected ResetPasswordContract createResetPresenter() {
        return new ResetPasswordPresenter(this, context);
    }

    /**
     * Toggles plain-text display of the new password. The event records "sw" when going from
     * visible to hidden and "hide" when going from hidden to visible. The cursor end is saved
     * before the transformation method is swapped and restored after, so the cursor stays where it
     * was.
     */
    class NewPasswordModeListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            new EventTracker("tone_p_x_pswdchge_new_display_ck").put("Actionid", newPwdVisible ? "sw" : "hide").send();
            if (newPwdVisible) {
                int selection = newPwdEdit.getSelectionEnd();
                newPwdEdit.setTransformationMethod(new PasswordTransformationMethod());
                newPwdEdit.setSelection(selection);
                newPwdModeIv.setBackgroundResource(R.drawable.login_unify_img_pwd_hide);
                newPwdVisible = false;
            } else {
                int selection = newPwdEdit.getSelectionEnd();
                newPwdEdit.setTransformationMethod(null);
                newPwdEdit.setSelection(selection);
                newPwdModeIv.setBackgroundResource(R.drawable.login_unify_img_pwd_show);
                newPwdVisible = true;
            }
        }
    }

    /**
     * Same toggle as NewPasswordModeListener, applied to the old-password field and oldPwdVisible.
     */
    class OldPasswordModeListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            new EventTracker("tone_p_x_pswdchge_old_display_ck").put("Actionid", oldPwdVisible ? "sw" : "hide").send();
            if (oldPwdVisible) {
                int selection = oldPwdEdit.getSelectionEnd();
                oldPwdEdit.setTransformationMethod(new PasswordTransformationMethod());
                oldPwdEdit.setSelection(selection);
                oldPwdModeIv.setBackgroundResource(R.drawable.login_unify_img_pwd_hide);
                oldPwdVisible = false;
            } else {
                int selection = oldPwdEdit.getSelectionEnd();
                oldPwdEdit.setTransformationMethod(null);
                oldPwdEdit.setSelection(selection);
                oldPwdModeIv.setBackgroundResource(R.drawable.login_unify_img_pwd_show);
                oldPwdVisible = true;
            }
        }
    }

    /**
     * The eye icon is GONE and the hint INVISIBLE (keeping its space) while the field is empty.
     * Both show once text exists, and Next is then recomputed from both fields.
     */
    class NewPasswordTextWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            if (StringUtils.isEmpty(s.toString())) {
                newPwdModeIv.setVisibility(View.GONE);
                newPwdHintTv.setVisibility(View.INVISIBLE);
            } else {
                newPwdModeIv.setVisibility(View.VISIBLE);
                newPwdHintTv.setVisibility(View.VISIBLE);
            }
            btnNext.setEnabled(!StringUtils.isEmpty(getOldPassword()) && !StringUtils.isEmpty(getNewPassword()));
        }
    }

    /**
     * Mirror of NewPasswordTextWatcher for the old-password field; Next still depends on both
     * fields.
     */
    class OldPasswordTextWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            if (StringUtils.isEmpty(s.toString())) {
                oldPwdModeIv.setVisibility(View.GONE);
                oldPwdHintTv.setVisibility(View.INVISIBLE);
            } else {
                oldPwdModeIv.setVisibility(View.VISIBLE);
                oldPwdHintTv.setVisibility(View.VISIBLE);
            }
            btnNext.setEnabled(!StringUtils.isEmpty(getOldPassword()) && !StringUtils.isEmpty(getNewPassword()));
        }
    }
}
