/*
 * Extends the phone step with hooks for the input watcher, the Next, country and delete clicks,
 * back presses and a pre-login image.
 */
package com.didi.unifylogin.presenter.contract;

import android.view.View;

import com.didi.unifylogin.utils.customview.LoginCustomView;

/**
 * The phone sign-in presenter.
 */
public interface PhoneLoginContract extends InputPhoneContract {

    void bindInputWatcher(View nextBtn, LoginCustomView customView);

    void onNextClick();

    void onCountryClick();

    boolean handleBackPress();

    void onDeleteClick();

    void loadPreLoginImage();
}
