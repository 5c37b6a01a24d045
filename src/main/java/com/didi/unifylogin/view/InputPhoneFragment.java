/*
 * Builds the phone-number step of sign-in. createView inflates the layout through the overridable
 * inflateLayout and looks up its views in initViews; initView then sends every next click to the
 * presenter's next(). The presenter comes from createPhonePresenter and reads the typed number
 * back through getPhone and isPhoneValid. Subclasses can change the layout, the presenter and the
 * page type, and can use the empty hooks to add third-party sign-in or a banner and to show or
 * hide the agreement and provider grid.
 */
package com.didi.unifylogin.view;

import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.thirdpartylogin.base.LoginProvider;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.PhoneLoginActionPresenter;
import com.didi.unifylogin.presenter.contract.InputPhoneContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.PhoneLoginView;

/**
 * 输入手机号的步骤：手机号、协议勾选、第三方登录入口和下一步
 */
public class InputPhoneFragment extends BaseLoginFragment<LoginPresenter> implements PhoneLoginView {

    /** E.164 numbers carry at most 15 digits. */
    private static final int MIN_PHONE_LENGTH = 8;
    /**
     * With the minimum of 8, a trimmed entry such as "13812345678" (11 characters) passes the
     * length part of isPhoneValid, while "1234567" (7) fails; a leading '+' counts as a character,
     * so "+8613812345678" is 14.
     */
    private static final int MAX_PHONE_LENGTH = 15;

    /**
     * These fields stay null until createView runs initViews, and findViewById leaves a field null
     * when the layout has no such id, which is why setExtraVisible checks the agreement and grid
     * views before using them.
     */
    protected EditText phoneEdit;
    protected View lawLayout;
    protected CheckBox lawCheckBox;
    protected TextView lawText;
    protected View lawCheckLayout;
    protected GridView thirdPartyGrid;
    protected View nextButton;

    @Override
    protected LoginPresenter createPresenter() {
        // Going through createPhonePresenter lets a subclass swap the presenter; initView casts
        // the presenter back to InputPhoneContract on each click, so the replacement must
        // implement it.
        return createPhonePresenter();
    }

    /**
     * A replacement layout must still contain et_phone and btn_next, because getPhone, clearInput
     * and initView use those views without null checks.
     */
    protected View inflateLayout(LayoutInflater inflater, ViewGroup root) {
        return inflater.inflate(R.layout.login_unify_fragment_phone_v2, root, false);
    }

    protected int getPageType() {
        return 1;
    }

    protected InputPhoneContract createPhonePresenter() {
        return new PhoneLoginActionPresenter(this, context);
    }

    /** A step without third-party sign-in ignores the click. */
    protected void onSocialClick(LoginProvider loginPlatform) {
    }

    /** Shows or hides what the step adds to the number: the agreement and third-party sign-in. */
    protected void setExtraVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden agreement and grid also give up their space in
        // the layout.
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (lawLayout != null) {
            lawLayout.setVisibility(visibility);
        }
        if (thirdPartyGrid != null) {
            thirdPartyGrid.setVisibility(visibility);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // initViews has to run before the view is returned, so the fields are set by the time
        // initView attaches the click listener.
        View view = inflateLayout(inflater, container);
        initViews(view);
        return view;
    }

    protected void initViews(View view) {
        phoneEdit = view.findViewById(R.id.et_phone);
        lawLayout = view.findViewById(R.id.ll_law);
        lawCheckBox = view.findViewById(R.id.cb_law);
        lawText = view.findViewById(R.id.tv_law);
        lawCheckLayout = view.findViewById(R.id.ll_cb_law);
        thirdPartyGrid = view.findViewById(R.id.gv_third_party);
        nextButton = view.findViewById(R.id.btn_next);
    }

    @Override
    public void initView() {
        // The cast runs on every click, not once, so it always uses the presenter that
        // createPresenter produced.
        nextButton.setOnClickListener(v -> ((InputPhoneContract) presenter).next());
    }

    public void handleBack() {
        goBack();
    }

    /**
     * This step reports false on every call.
     */
    public boolean isPresenterBusy() {
        return false;
    }

    @Override
    public String getPhone() {
        // Trimming drops leading and trailing spaces, so a pasted " 13812345678 " counts as 11
        // characters for the length limits and reaches the presenter without the spaces.
        return phoneEdit.getText().toString().trim();
    }

    @Override
    public boolean isPhoneValid() {
        // PhoneNumberUtils.isGlobalPhoneNumber checks the characters first and rejects an empty
        // string, so an empty field fails before the length test; both length bounds are
        // inclusive, so exactly 8 or exactly 15 characters pass.
        String phone = getPhone();
        return PhoneNumberUtils.isGlobalPhoneNumber(phone)
                && phone.length() >= MIN_PHONE_LENGTH && phone.length() <= MAX_PHONE_LENGTH;
    }

    @Override
    public void clearInput() {
        phoneEdit.setText("");
    }

    /** A step without a banner ignores it. */
    @Override
    public void loadBannerImage(String url) {
    }

    @Override
    public LoginState getLoginState() {
        // Tells the shared login flow that this step is the phone step.
        return LoginState.STATE_PHONE;
    }
}
