// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the identity certification presenter.
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.ActionPresenter;

public interface CertificationContract extends ActionPresenter {

    void openCertification(String url);

    void checkIdentityStatus();
}
