/*
 * Lets the code-flow presenters read the entered e-mail.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

/**
 * The e-mail entry step of the code flows.
 */
public interface SignInByCodeView extends FragmentView {

    String getEmail();
}
