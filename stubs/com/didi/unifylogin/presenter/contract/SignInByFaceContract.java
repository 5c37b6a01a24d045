// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the face sign-in presenter.
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface SignInByFaceContract extends LoginPresenter {

    void signInByFace();
}
