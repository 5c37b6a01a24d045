/*
 * The password step inflates the password layout and routes the confirm, forgot-password and
 * switch taps to the presenter as a LoginPresenterContract. It also tells the presenter when it
 * resumes. The presenter drives the screen back through setPasswordText, setSwitchText and
 * showDialog.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.base.view.BaseViewUtil;
import com.didi.unifylogin.presenter.contract.LoginPresenterContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.PasswordLoginView;

/**
 * 输入密码的步骤：密码、忘记密码、切换登录方式和确认
 */
public abstract class InputPasswordFragment extends BaseLoginFragment<LoginPresenter> implements PasswordLoginView {

    protected TextView passwordLabel;
    protected EditText passwordEdit;
    protected TextView forgetPasswordText;
    protected TextView switchText;
    protected Button confirmButton;

    protected abstract LoginPresenterContract createPasswordPresenter();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_password, container, false);
        passwordLabel = view.findViewById(R.id.tv_password_label);
        passwordEdit = view.findViewById(R.id.et_password);
        forgetPasswordText = view.findViewById(R.id.tv_forget_password);
        switchText = view.findViewById(R.id.tv_switch);
        confirmButton = view.findViewById(R.id.btn_confirm);
        return view;
    }

    @Override
    public void initView() {
        setLeftVisible(true);
        // The text is read at tap time and passed on as typed, with no length or format check
        // here.
        confirmButton.setOnClickListener(v -> contract().signInByPassword(passwordEdit.getText().toString()));
        forgetPasswordText.setOnClickListener(v -> contract().startForgetPassword());
        switchText.setOnClickListener(v -> contract().onSwitchClick());
    }

    @Override
    protected void updateViews() {
    }

    private LoginPresenterContract contract() {
        // Throws ClassCastException if the presenter does not implement LoginPresenterContract.
        return (LoginPresenterContract) presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after super.onResume, so the fragment is already resumed when the presenter
        // reacts.
        contract().onResume();
    }

    @Override
    public void setPasswordText(String text) {
        passwordEdit.setText(text);
    }

    @Override
    public void setSwitchText(String text) {
        switchText.setText(text);
        // A null text hides the switch entry; any other text, even an empty one, shows it.
        switchText.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public FragmentActivity getHostActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void showDialog(FragmentActivity activity, String title, String msg, BaseViewUtil.DialogItem item1,
                           BaseViewUtil.DialogItem item2, BaseViewUtil.DialogItem item3) {
        // Forwards the three items unchanged to the inherited showItemDialog.
        showItemDialog(activity, title, msg, item1, item2, item3);
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PASSWORD;
    }
}
