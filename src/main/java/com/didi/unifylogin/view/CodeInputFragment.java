/*
 * The code entry step picks a presenter for its flow from the shared messenger and shows the
 * formatted phone number. On the next button it asks that presenter to submit. The presenter reads
 * the code back through getCode and clears it through resetCodeInput, and a failed face sign-in
 * also clears it. The presenter's type decides which submit call the button makes.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.BaseDeleteAccountPresenter;
import com.didi.unifylogin.presenter.DeleteAccountPresenter;
import com.didi.unifylogin.presenter.ForgetPasswordPresenter;
import com.didi.unifylogin.presenter.LoginPresenterBase;
import com.didi.unifylogin.presenter.SignInByCodeChoicePresenter;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.format.PhoneNumberFormatter;
import com.didi.unifylogin.view.contract.FaceLoginView;

/**
 * 输入验证码的步骤：登录、找回密码或注销账号时提交短信验证码
 */
public class CodeInputFragment extends BaseLoginFragment<LoginPresenter> implements FaceLoginView {

    private EditText codeEdit;
    private Button nextButton;

    /**
     * The flow the code confirms: an account deletion (the deletion steps hand on their reasons),
     * a password recovery, or else a sign-in.
     */
    @Override
    protected LoginPresenter createPresenter() {
        // Checked first, so deletion wins even when the scene is the forgotten-password one.
        if (messenger.getDeleteReasons() != null) {
            return new DeleteAccountPresenter(this, context);
        }
        if (messenger.getScene() == LoginScene.SCENE_FORGETPWD) {
            return new ForgetPasswordPresenter(this, context);
        }
        // Any other scene falls through to the sign-in presenter.
        return new SignInByCodeChoicePresenter(this, context);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_code, container, false);
        titleText = view.findViewById(R.id.tv_title);
        subtitleText = view.findViewById(R.id.tv_sub_title);
        codeEdit = view.findViewById(R.id.et_code);
        nextButton = view.findViewById(R.id.btn_next);
        return view;
    }

    @Override
    public void initView() {
        // An eleven-digit number is shown grouped, e.g. 138 1234 5678; any other number is shown
        // as stored.
        setSubtitle(PhoneNumberFormatter.format(messenger.getCell()));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion presenters submit through submitDeleteAccount; every other presenter is
                // cast to LoginPresenterBase, so it must be one.
                if (presenter instanceof BaseDeleteAccountPresenter) {
                    ((BaseDeleteAccountPresenter) presenter).submitDeleteAccount();
                } else {
                    ((LoginPresenterBase) presenter).submit();
                }
            }
        });
    }

    @Override
    public String getCode() {
        // Returned exactly as typed, with no trimming.
        return codeEdit.getText().toString();
    }

    @Override
    public void resetCodeInput() {
        codeEdit.setText("");
    }

    @Override
    public void showRestrictedTip() {
        showError(R.string.login_unify_account_restricted);
    }

    @Override
    public String getFaceResult() {
        // The face result is read from the shared messenger rather than kept in this step.
        return messenger.getFaceResult();
    }

    @Override
    public void onFaceLoginFailed() {
        // Empties the code field, so the user starts a new code from blank.
        resetCodeInput();
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_CODE;
    }
}
