/*
 * Lets the deletion notice presenter set the warning, pass on the items the account loses and open
 * the confirmation dialog; setTips does nothing unless overridden.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;
import com.didi.unifylogin.base.net.pojo.response.GetDeleteAccountManualResponse;

import java.util.List;

/**
 * The account deletion notice step.
 */
public interface DeleteManualView extends FragmentView {

    /** The warning line of the notice. */
    void setTitle(String text);

    /** The notice has no tips line. */
    default void setTips(String tips) {
    }

    void setDeleteContents(List<GetDeleteAccountManualResponse.DeleteContent> contents);

    void showConfirmDialog();
}
