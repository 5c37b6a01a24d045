// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the deletion reasons step.
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;
import com.didi.unifylogin.view.adpter.DeleteAccountReasonsAdapter;

import java.util.List;

public interface DeleteReasonsView extends FragmentView {

    void setReasons(List<DeleteAccountReasonsAdapter.DeleteAccountReason> reasons);

    void setTips(String tips);

    List<String> getSelectedReasons();

    void goBack();
}
