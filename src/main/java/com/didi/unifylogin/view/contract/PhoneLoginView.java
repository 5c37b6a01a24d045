/*
 * Lets a presenter validate, read and clear the number and load a banner.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

/**
 * The phone step.
 */
public interface PhoneLoginView extends FragmentView {

    boolean isPhoneValid();

    String getPhone();

    void clearInput();

    void loadBannerImage(String url);
}
