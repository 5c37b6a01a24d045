/*
 * Reuses the phone-input screen to collect the number to bind to a third-party account: it
 * retitles the header, flags the shared messenger as a third-party binding, and pre-fills any
 * number the third-party data already carries.
 */
package com.didi.unifylogin.view;

import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.utils.LoginState;

public class BindThirdPhoneFragment extends InputPhoneFragment {
    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setLeftVisible(true);
        setRightVisible(false);
        setExtraVisible(false);
        setTitle(getString(R.string.login_unify_third_phone_title));
        setSubtitle(getString(R.string.login_unify_input_phone_sub_title));
        updateViews();
        messenger.setThirdPartyBinding(true);

        // Pre-fill runs only when third-party data exists and its cell is non-empty; otherwise the
        // field is left as it is.
        if (messenger.getThirdPartyData() != null && !TextUtils.isEmpty(messenger.getThirdPartyData().getCell())) {
            phoneEdit.setText(messenger.getThirdPartyData().getCell());
        }
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_BIND_THIRD_PHONE;
    }
}
