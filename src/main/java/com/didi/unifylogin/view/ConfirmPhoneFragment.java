/*
 * Screen that asks the user to confirm an existing phone number. It inflates the phone layout and
 * fills the input from the messenger's stored cell when there is one. The Next tap is passed to a
 * ConfirmPhonePresenter, and getPhoneNumber exposes the typed number in normalized form.
 * ButtonStateWatcher ties the Next button to the input's text, and the "other way" link is hidden
 * on this screen.
 */
package com.didi.unifylogin.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.ConfirmPhonePresenter;
import com.didi.unifylogin.presenter.contract.ConfirmPhoneActions;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil2;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.text.ButtonStateWatcher;
import com.didi.unifylogin.utils.format.PhoneNumberFormatter;
import com.didi.unifylogin.view.contract.ConfirmPhoneView;

public class ConfirmPhoneFragment extends BaseLoginFragment implements ConfirmPhoneView {
    protected EditText phoneInput;
    protected Button nextButton;
    protected TextView otherWayText;

    @Override
    protected LoginPresenter createPresenter() {
        // newPresenter is the overridable hook. It returns ConfirmPhoneActions while this method
        // returns LoginPresenter, so the action type must be a LoginPresenter. The cast in the
        // Next click handler depends on the object created here.
        return newPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_phone, container, false);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        subtitleText = (TextView) view.findViewById(R.id.tv_sub_title);
        phoneInput = (EditText) view.findViewById(R.id.et_phone);
        nextButton = (Button) view.findViewById(R.id.btn_next);
        otherWayText = (TextView) view.findViewById(R.id.tv_other_way);
        // The alternative-login link exists in the layout but is hidden in this state.
        otherWayText.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setTitle2(context.getString(R.string.login_unify_confirm_old_cell_title));
        setSubtitle(context.getString(R.string.login_unify_confirm_old_cell_sub_title));
        setLeftVisible(true);
        // The field is prefilled only when the messenger holds a non-empty cell, so an empty
        // stored value never overwrites the field.
        if (!TextUtils.isEmpty(messenger.getCell())){
            phoneInput.setText(messenger.getCell());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // cursor locate into the end
        phoneInput.setText(phoneInput.getText());
        phoneInput.setSelection(phoneInput.getText().length());
    }

    @Override
    public void initView() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil2.log(tag + " nextBtn click");
                // The tap is logged and tracked before the presenter is called, so the event is
                // sent before confirmPhone runs. The cast below works only because newPresenter
                // returned a ConfirmPhoneActions.
                new EventTracker("tone_p_x_login_confm_ck").send();
                (
                        (ConfirmPhoneActions) presenter
                ).confirmPhone();
            }
        });

        // The watcher receives every text change of the input and drives the Next button from it,
        // starting when initView runs.
        phoneInput.addTextChangedListener(new ButtonStateWatcher(nextButton));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_CONFIRM_PHONE;
    }

    @Override
    public String getPhoneNumber() {
        // Returns null before createView has bound the field. Otherwise the raw text is passed
        // through PhoneNumberFormatter.normalize, so callers get the normalized form rather than
        // the text as typed.
        if (phoneInput != null) {
            return PhoneNumberFormatter.normalize(phoneInput.getText().toString());
        }
        return null;
    }

    /**
     * Subclasses may return a different presenter here, but it must implement ConfirmPhoneActions
     * because initView casts to that type.
     */
    protected ConfirmPhoneActions newPresenter() {
        return new ConfirmPhonePresenter(this, context);
    }

}
