// Stand-in for the login SDK's phone step view contract (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

public interface PhoneLoginView extends FragmentView {

    boolean isPhoneValid();

    String getPhone();

    void clearInput();

    void loadBannerImage(String url);
}
