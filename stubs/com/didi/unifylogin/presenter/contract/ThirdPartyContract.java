// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the linked third-party accounts presenter.
package com.didi.unifylogin.presenter.contract;

import com.didi.thirdpartylogin.base.LoginProvider;
import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface ThirdPartyContract extends LoginPresenter {

    void requestAuthList();

    void bindThirdParty(LoginProvider provider);

    void unbindThirdParty(LoginProvider provider);
}
