/*
 * Declares the presenter calls a linked-accounts step makes: it loads the list of linked
 * third-party accounts, then binds or unbinds one provider.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.thirdpartylogin.base.LoginProvider;
import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * The linked third-party accounts presenter.
 */
public interface ThirdPartyContract extends LoginPresenter {

    void requestAuthList();

    void bindThirdParty(LoginProvider provider);

    void unbindThirdParty(LoginProvider provider);
}
