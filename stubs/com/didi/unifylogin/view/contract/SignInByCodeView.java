// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the e-mail entry step of the code flows.
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

public interface SignInByCodeView extends FragmentView {

    String getEmail();
}
