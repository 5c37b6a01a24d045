/*
 * Phone-number entry screen with a banner image, a country code picker and a consent checkbox,
 * built on the inherited phone input screen. initViews stores the inherited presenter as a
 * PhoneLoginContract, points the inherited law and third-party fields at this layout's second set
 * of views and hides the first set. initView sends clicks on the phone container, country code and
 * clear button to the presenter. Back presses go to the presenter first, and onResume asks the
 * presenter to load the pre-login image before refreshing the calling code. loadBannerImage saves
 * a given url in preferences, or falls back to the saved one.
 */
package com.didi.unifylogin.view;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.SPUtils;
import com.didi.thirdpartylogin.base.LoginProvider;
import com.didi.unifylogin.api.LoginCustomConfig;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.country.CountryManager;
import com.didi.unifylogin.presenter.PhoneLoginActionPresenter;
import com.didi.unifylogin.presenter.contract.InputPhoneContract;
import com.didi.unifylogin.presenter.contract.PhoneLoginContract;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.text.SimpleTextWatcher;
import com.didi.unifylogin.view.contract.PhoneLoginView;

public class PhoneInputFragment extends InputPhoneFragment implements PhoneLoginView {

    /**
     * Hides the base class's presenter field with a narrower type; it stays null until initViews
     * casts super.presenter, so every handler using it depends on initViews having run.
     */
    private PhoneLoginContract presenter;
    private View phoneContainer;
    private ImageView preBgImage;
    private TextView countryCodeView;
    private TextView phoneText;
    private ImageView clearButton;

    @Override
    protected LoginPresenter createPresenter() {
        return createPhonePresenter();
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater, ViewGroup root) {
        return inflater.inflate(R.layout.login_unify_fragment_phone_v2, root, false);
    }

    @Override
    protected int getPageType() {
        return 2;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The cast holds only if the presenter built by createPhonePresenter also implements
        // PhoneLoginContract; otherwise it throws ClassCastException.
        presenter = (PhoneLoginContract) super.presenter;

        titleBar.setVisibility(View.GONE);
        phoneContainer = view.findViewById(R.id.ll_phone_container);
        preBgImage = view.findViewById(R.id.iv_login_pre_bg);

        // These overwrite inherited law fields with this layout's copies (ids ending in 2), so
        // inherited code acts on the visible set while ll_law is hidden below.
        lawLayout = view.findViewById(R.id.ll_law2);
        lawCheckBox = view.findViewById(R.id.cb_law2);

        lawText = view.findViewById(R.id.tv_law2);
        // The box starts checked only when law checking is enabled in the custom config and the
        // config manager also reports it as checked.
        lawCheckBox.setChecked(LoginCustomConfig.isLawCheckEnabled() && LoginConfigManager.getInstance().isLawChecked());
        lawText.setText(LoginCustomConfig.getLawText());

        lawCheckLayout = view.findViewById(R.id.ll_cb_law2);

        countryCodeView = view.findViewById(R.id.tv_switch_country_code2);
        phoneText = view.findViewById(R.id.et_phone2);
        // setViewVisible dereferences the view, so both ids must exist in this layout or a
        // NullPointerException is thrown.
        setViewVisible(view.findViewById(R.id.ll_law), false);
        setViewVisible(view.findViewById(R.id.rl_third_party_hint), false);

        phoneText.setText(messenger.getCell());

        thirdPartyGrid = view.findViewById(R.id.gv_third_party2);

        presenter.bindInputWatcher(view, titleBar);

        clearButton = view.findViewById(R.id.iv_clear_phone);
        
        // An empty url makes the banner show the url saved in preferences, if any, before the
        // presenter supplies one.
        loadBannerImage("");
    }

    private void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleBack() {
        // A true result means the presenter consumed the press; only on false does the base back
        // handling run.
        boolean isBusy = presenter.handleBackPress();
        if (!isBusy) {
            super.handleBack();
        }
    }

    @Override
    public boolean isPresenterBusy() {
        // Uses the same presenter call as handleBack, so the busy answer and the back-press
        // decision agree.
        return presenter.handleBackPress();
    }

    @Override
    public void initView() {
        // super.initView runs first so the inherited listeners are in place before these are
        // added.
        super.initView();
        
        phoneContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onNextClick();
            }
        });

        countryCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCountryClick();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDeleteClick();
            }
        });

        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clear-button visibility follows the text, so clearInput, which empties the text,
                // also hides the button through this watcher.
                if (TextUtils.isEmpty(s)) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        presenter.loadPreLoginImage();
        super.onResume();
        // The calling code is re-read on each resume, so a country picked after onCountryClick
        // shows when the screen comes back.
        countryCodeView.setText(CountryManager.getInstance().getCurrentCountry().calling_code);
    }

    @Override
    public void loadBannerImage(String url) {
        // an empty url falls back to the last cached one
        if (!TextUtils.isEmpty(url)) {
            // A non-empty url replaces the saved one. With "" and nothing saved, url stays "", so
            // no image is loaded and no event is sent.
            SPUtils.put(getContext(), "unify_login_image_url_key", url);
        } else {
            url = (String) SPUtils.get(getContext(), "unify_login_image_url_key", "");
        }
        if (!TextUtils.isEmpty(url)) {
            // The show event is sent only when a url is handed to Glide, not when the image
            // finishes loading.
            Glide.with(getContext()).load(url)
                    .transition(
                            DrawableTransitionOptions.withCrossFade()
                    ).into(preBgImage);

            new EventTracker("pub_ibtpaslogin_photo_sw").send();
        }
    }

    @Override
    protected InputPhoneContract createPhonePresenter() {
        return new PhoneLoginActionPresenter(this, context);
    }

    @Override
    protected void onSocialClick(LoginProvider loginPlatform) {
        // Only records a tracking event with the chosen provider; no login call is made here.
        new EventTracker("pub_ibtpaslogin_social_ck", loginPlatform).send();
    }

    @Override
    public void clearInput() {
        phoneEdit.setText("");
    }

    @Override
    public boolean isScrollable() {
        // Returns false, so this screen reports itself as not scrollable.
        return false;
    }

}
