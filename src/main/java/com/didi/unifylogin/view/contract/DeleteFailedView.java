/*
 * Lets the deletion-failed presenter set the title and subtitle and pass on the list of failure
 * reasons to show.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;
import com.didi.unifylogin.base.view.contract.FragmentView;

import java.util.List;

/**
 * The deletion-failed step.
 */
public interface DeleteFailedView extends FragmentView {

    void setTitle(String title);

    void setSubTitle(String subTitle);

    void showDeleteContents(List<DeleteUserResponse.DeleteContent> contents);
}
