// Stand-in for the login SDK's deletion-failed step view contract (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;
import com.didi.unifylogin.base.view.contract.FragmentView;

import java.util.List;

public interface DeleteFailedView extends FragmentView {

    void setTitle(String title);

    void setSubTitle(String subTitle);

    void showDeleteContents(List<DeleteUserResponse.DeleteContent> contents);
}
