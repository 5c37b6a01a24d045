/*
 * Lets a presenter read the new phone number.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;

/**
 * The new phone number step.
 */
public interface SetCellView extends FragmentView {

    String getPhone();
}
