// Stand-in for the login SDK's phone sign-in presenter contract (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.presenter.contract;

import android.view.View;

import com.didi.unifylogin.utils.customview.LoginCustomView;

public interface PhoneLoginContract extends InputPhoneContract {

    void bindInputWatcher(View nextBtn, LoginCustomView customView);

    void onNextClick();

    void onCountryClick();

    boolean handleBackPress();

    void onDeleteClick();

    void loadPreLoginImage();
}
