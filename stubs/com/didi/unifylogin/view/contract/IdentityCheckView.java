// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): a step that takes the user's identity details.
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

public interface IdentityCheckView extends FragmentView {

    String getName();

    String getIdNumber();

    String getIdType();
}
