/*
 * Lets a presenter read the current and the new password and show an error message.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

/**
 * The password change step: the current and the new password.
 */
public interface PasswordResetView extends FragmentView {

    String getOldPassword();

    String getNewPassword();

    void showError(String error);

}
