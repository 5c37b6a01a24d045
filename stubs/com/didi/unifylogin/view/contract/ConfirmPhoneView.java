// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the confirm-old-phone step.
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

public interface ConfirmPhoneView extends FragmentView {

    String getPhoneNumber();
}
