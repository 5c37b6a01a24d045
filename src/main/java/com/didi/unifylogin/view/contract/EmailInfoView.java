/*
 * Lets a presenter show the e-mail's status with a timestamp, a load error, or a successful
 * resend.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

/**
 * The e-mail info step.
 */
public interface EmailInfoView extends FragmentView {

    void showEmailInfo(int status, long ts);

    void showLoadError();

    void showResendSuccess();
}
