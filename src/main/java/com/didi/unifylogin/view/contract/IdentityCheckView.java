/*
 * Lets a presenter read the entered name, id number and id type.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

/**
 * A step that takes the user's identity details.
 */
public interface IdentityCheckView extends FragmentView {

    String getName();

    String getIdNumber();

    String getIdType();
}
