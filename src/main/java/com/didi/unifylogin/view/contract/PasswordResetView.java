package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

/**
 * The password change step: the current password is the input text.
 */
public interface PasswordResetView extends FragmentView {

    String getInputText();

    String getNewPassword();

    void showError(String error);

    void finish(int resultCode);
}
