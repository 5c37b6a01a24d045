/*
 * Declares a fragment view that also exposes the current text of its input field.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.view.contract.FragmentView;

public interface EmailInputContract extends FragmentView {
    String getInputText();
}
