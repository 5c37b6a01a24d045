/*
 * Lets the password presenter set the password and switch texts, and show a dialog with a title, a
 * message and up to three items on the host activity it gets from the view.
 */
package com.didi.unifylogin.view.contract;

import androidx.fragment.app.FragmentActivity;

import com.didi.unifylogin.base.view.BaseViewUtil;
import com.didi.unifylogin.base.view.contract.FragmentView;

/**
 * The password step.
 */
public interface PasswordLoginView extends FragmentView {

    void setPasswordText(String text);

    void setSwitchText(String text);

    FragmentActivity getHostActivity();

    void showDialog(FragmentActivity activity, String title, String msg, BaseViewUtil.DialogItem item1,
                    BaseViewUtil.DialogItem item2, BaseViewUtil.DialogItem item3);
}
