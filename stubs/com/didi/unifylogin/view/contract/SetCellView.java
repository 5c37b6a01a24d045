// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the new phone number step.
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

public interface SetCellView extends FragmentView {

    String getPhone();
}
