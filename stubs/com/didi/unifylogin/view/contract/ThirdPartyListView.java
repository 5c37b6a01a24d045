// Stand-in for one of the login SDK's step contracts (maker's sign-in SDK, not rebuilt): the linked third-party accounts step.
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;
import com.didi.unifylogin.base.net.pojo.response.AuthListResponse;

import java.util.List;

public interface ThirdPartyListView extends FragmentView {

    void showAuthList(List<AuthListResponse.Auth> authList);
}
