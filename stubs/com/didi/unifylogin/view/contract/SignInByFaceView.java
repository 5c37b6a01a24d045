// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the face sign-in step.
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

public interface SignInByFaceView extends FragmentView {
}
