/*
 * Lets a presenter hand the view the list of third-party authorisations to show.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.FragmentView;
import com.didi.unifylogin.base.net.pojo.response.AuthListResponse;

import java.util.List;

/**
 * The linked third-party accounts step.
 */
public interface ThirdPartyListView extends FragmentView {

    void showAuthList(List<AuthListResponse.Auth> authList);
}
