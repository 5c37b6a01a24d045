/*
 * Shows why account deletion failed, using the title, subtitle and content list that
 * DeleteAccountPresenter stored in the messenger. A null title or subtitle is shown as an empty
 * string. Back closes the screen with result 0.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.presenter.contract.DeleteFailedActions;
import com.didi.unifylogin.view.contract.DeleteFailedView;

public class DeleteFailedPresenter extends BasePresenter<DeleteFailedView> implements DeleteFailedActions {
    public DeleteFailedPresenter(@NonNull DeleteFailedView view, @NonNull Context appContext) {
        super(view, appContext);
    }

    @Override
    public void release() {
        super.release();

        String title = messenger.getDeleteTitle();
        if (title == null) {
            title = "";
        }
        String subTitle = messenger.getDeleteSubTitle();
        if (subTitle == null) {
            subTitle = "";
        }
        view.setSubTitle(subTitle);
        view.setTitle(title);
        // Unlike title and subtitle, the content list is passed on without a null check.
        view.showDeleteContents(messenger.getDeleteContents());
    }

    @Override
    public void onBackPressed() {
        view.finishWithResult(0);
    }
}
