package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

/**
 * The face sign-in step.
 */
public interface SignInByFaceView extends FragmentView {
}
