/*
 * Runs the e-mail entry step shown when an e-mail has to be confirmed. createPresenter picks the
 * forgot-password presenter in that scene and the code sign-in presenter in any other. createView
 * looks up the title, e-mail field and next button, and initView sets the title and sends every
 * next click to submitEmail. The presenter reads the entry back through getEmail.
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
import com.didi.unifylogin.presenter.ForgetPasswordByEmailPresenter;
import com.didi.unifylogin.presenter.SignInByCodePresenter;
import com.didi.unifylogin.presenter.contract.SignInByCodeContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.SignInByCodeView;

/**
 * 验证邮箱：服务端要求时输入账号绑定的邮箱，完成登录或找回密码
 */
public class VerifyEmailFragment extends BaseLoginFragment<LoginPresenter> implements SignInByCodeView {

    private EditText emailEdit;
    private Button nextButton;

    @Override
    protected LoginPresenter createPresenter() {
        if (messenger.getScene() == LoginScene.SCENE_FORGETPWD) {
            // Only the forget-password scene takes this branch; all other scenes sign in with a
            // code.
            return new ForgetPasswordByEmailPresenter(this, context);
        }
        return new SignInByCodePresenter(this, context);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_input_new_email, container, false);
        titleText = view.findViewById(R.id.tv_title);
        // Unlike the other steps, no subtitle view is looked up, so subtitleText keeps whatever
        // the base class holds.
        emailEdit = view.findViewById(R.id.et_email);
        nextButton = view.findViewById(R.id.btn_next);
        return view;
    }

    @Override
    public void initView() {
        setTitle2(getString(R.string.login_unify_input_email_title));
        // The button is enabled at once and the click does no local check, so an empty field is
        // still submitted and left to the presenter.
        nextButton.setEnabled(true);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SignInByCodeContract) presenter).submitEmail();
            }
        });
    }

    @Override
    public String getEmail() {
        // Returned untrimmed, so spaces typed around the address reach the presenter.
        return emailEdit.getText().toString();
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_VERIFY_EMAIL;
    }
}
