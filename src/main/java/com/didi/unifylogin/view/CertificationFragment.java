/*
 * Collects a name, an optional last name and an ID number for a certification step, then hands
 * submission to a presenter chosen by the current scene. createView inflates the layout and binds
 * the fields. initView makes the next button send a tracking event and call submit. It also
 * attaches a watcher to each input so the button is enabled only while every visible input is
 * non-empty. setupTitleBar may replace the ID hint and hide the last-name row, and the getters
 * give the presenter trimmed input text.
 */
package com.didi.unifylogin.view;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.country.CountryManager;
import com.didi.unifylogin.presenter.ForgetPwdPresenter;
import com.didi.unifylogin.presenter.SignInByCodePresenter2;
import com.didi.unifylogin.presenter.contract.LoginPresenter2;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.text.SimpleTextWatcher;
import com.didi.unifylogin.utils.customview.LoginNextButton;
import com.didi.unifylogin.view.contract.CertificationView;

public class CertificationFragment extends BaseLoginFragment implements CertificationView {

    LoginNextButton nextButton;
    EditText nameInput;
    EditText lastNameInput;
    EditText idNumInput;
    TextView lastNameHint;
    TextView nameHint;
    TextView certNumHint;

    @Override
    protected LoginPresenter createPresenter() {
        return createLoginPresenter();
    }

    /**
     * The forgot-password scene gets ForgetPwdPresenter and every other scene falls to
     * SignInByCodePresenter2; both are LoginPresenter2, which the next-button handler relies on
     * when it casts presenter back.
     */
    protected LoginPresenter2 createLoginPresenter() {
        switch (messenger.getScene()) {
            case SCENE_FORGETPWD:
                return new ForgetPwdPresenter(this, context);
            default:
                return new SignInByCodePresenter2(this, context);
        }
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Views are looked up once and kept in fields; the watcher, the getters and setupTitleBar
        // all depend on this lookup having run.
        View view = layoutInflater.inflate(R.layout.login_unify_fragment_certification, viewGroup, false);
        subtitleText = (TextView) view.findViewById(R.id.tv_sub_title);
        nameInput = (EditText) view.findViewById(R.id.et_name);
        lastNameInput = (EditText) view.findViewById(R.id.et_last_name);
        idNumInput = (EditText) view.findViewById(R.id.et_id_num);
        nextButton = (LoginNextButton) view.findViewById(R.id.btn_next);
        lastNameHint = (TextView) view.findViewById(R.id.tv_last_name_hint);
        nameHint = (TextView) view.findViewById(R.id.tv_name_hint);
        certNumHint = (TextView) view.findViewById(R.id.tv_certification_num_hint);
        return view;
    }

    @Override
    public void initView() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking event is sent before submit on every tap, whatever the presenter
                // then does.
                new EventTracker("tone_p_x_login_confm_ck").send();
                ((LoginPresenter2) presenter).submit();
            }
        });

        // Each field gets its own watcher instance, but every instance rechecks all three inputs,
        // so which field changed does not matter.
        lastNameInput.addTextChangedListener(new CertifiCationTextWatcher());
        nameInput.addTextChangedListener(new CertifiCationTextWatcher());
        idNumInput.addTextChangedListener(new CertifiCationTextWatcher());

    }

    /**
     * Overridden without calling super, so the base class's handling of the scroll view is skipped
     * for this screen.
     */
    @Override
    protected void addKeyboardListener(ScrollView scrollView) {
        //do nothing
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        // A null or empty hint from the messenger leaves the layout's own ID-number hint in place.
        if (!TextUtils.isEmpty(messenger.getCertificationHint()))
            certNumHint.setText(messenger.getCertificationHint());
        // When the current country's id is 156, the last-name field and its label are hidden and
        // the name label gets a single-name hint; a null current country skips this branch.
        if (CountryManager.getInstance().getCurrentCountry() != null && CountryManager.getInstance().getCurrentCountry().country_id == 156) {
            lastNameInput.setVisibility(View.GONE);
            lastNameHint.setVisibility(View.GONE);
            nameHint.setText(getText(R.string.login_unify_certification_name_hint));
        }
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_CERTIFICATION;
    }

    @Override
    public String getName() {
        // Text is trimmed, so input of only spaces yields an empty string; null comes back only if
        // the view was never bound.
        if (nameInput != null)
            return nameInput.getText().toString().trim();
        return null;
    }

    @Override
    public String getLastNameText() {
        if (lastNameInput != null)
            return lastNameInput.getText().toString().trim();
        return null;
    }

    @Override
    public String getIdNumber() {
        if (idNumInput != null)
            return idNumInput.getText().toString().trim();
        return null;
    }

    class CertifiCationTextWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            boolean canClick = true;
            // Hidden fields are skipped by the visibility check; for example, with last name
            // hidden, name "Li" and an empty ID give false, and typing any ID turns it true.
            canClick = nameInput.getVisibility() == View.VISIBLE ? (!TextUtils.isEmpty(nameInput.getText()) & canClick) : canClick;
            canClick = lastNameInput.getVisibility() == View.VISIBLE ? !TextUtils.isEmpty(lastNameInput.getText()) & canClick : canClick;
            canClick = idNumInput.getVisibility() == View.VISIBLE ? !TextUtils.isEmpty(idNumInput.getText()) & canClick : canClick;
            // The button state changes only after some input changes, so it reflects the inputs
            // only from the first edit onward.
            nextButton.setEnabled(canClick);
        }
    }
}
