// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the code entry step (code sign-in, password recovery, deletion, face result).
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

public interface FaceLoginView extends FragmentView {

    String getCode();

    void resetCodeInput();

    void showRestrictedTip();

    String getFaceResult();

    void onFaceLoginFailed();
}
