/*
 * Lets the reasons presenter push the reasons and tips, read back the selected reason strings and
 * go back.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;
import com.didi.unifylogin.view.adpter.DeleteAccountReasonsAdapter;

import java.util.List;

/**
 * The deletion reasons step.
 */
public interface DeleteReasonsView extends FragmentView {

    void setReasons(List<DeleteAccountReasonsAdapter.DeleteAccountReason> reasons);

    void setTips(String tips);

    List<String> getSelectedReasons();

    void goBack();
}
