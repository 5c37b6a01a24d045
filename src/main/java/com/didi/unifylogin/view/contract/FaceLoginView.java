/*
 * Lets a presenter read the entered code and the face result, reset the code input, and show the
 * restriction or failure states.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

/**
 * The code entry step (code sign-in, password recovery, deletion, face result).
 */
public interface FaceLoginView extends FragmentView {

    String getCode();

    void resetCodeInput();

    void showRestrictedTip();

    String getFaceResult();

    void onFaceLoginFailed();
}
