/*
 * Lets the confirm step's presenter read the phone number the user entered.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

/**
 * The confirm-old-phone step.
 */
public interface ConfirmPhoneView extends FragmentView {

    String getPhoneNumber();
}
