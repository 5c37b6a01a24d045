/*
 * Declares two calls: opening a certification URL and checking the identity status.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.ActionPresenter;

/**
 * The identity certification presenter.
 */
public interface CertificationContract extends ActionPresenter {

    void openCertification(String url);

    void checkIdentityStatus();
}
