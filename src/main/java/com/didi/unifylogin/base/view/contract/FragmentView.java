/*
 * Contract between a login step's view and the rest of the login module, extending LoginView. A
 * step exposes its messenger, builds its own content, sends navigation and progress to its host
 * activity, and shows toasts, dialogs, loading and titles.
 */
package com.didi.unifylogin.base.view.contract;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.view.AbsLoginBaseActivity;
import com.didi.unifylogin.base.view.BaseViewUtil;
import com.didi.unifylogin.utils.LoginState;

public interface FragmentView extends LoginView {
    FragmentMessenger getMessenger();

    /**
     * The container passed in is the view that will hold the content. BaseLoginFragment skips
     * attaching a null result.
     */
    View createView(LayoutInflater inflater, ViewGroup container);

    void initView();

    boolean isProcessing();

    AbsLoginBaseActivity getLoginActivity();

    void goToStep(int step);

    void setProgressVisible(boolean isVisible);

    void showToast(String toastStr);

    void showToast(int strId);

    void showErrorToast(int strId);

    void showWarningToast(int strId);

    /**
     * Shows one button, whose text and listener are the last two arguments.
     */
    void showDialog(String titleStr, String msgStr, String btnLeftStr, View.OnClickListener listener);

    void showCustomDialog(String titleStr, String msgStr, String btnLeftStr, String btnRightStr,
                          View.OnClickListener listener1, View.OnClickListener listener2);

    void showItemDialog(FragmentActivity activity, String title, String msg, BaseViewUtil.DialogItem item1,
                        BaseViewUtil.DialogItem item2, BaseViewUtil.DialogItem item3);

    void showMessage(String msg);

    void showError(String msg);

    void showError(int strId);

    void dismissLoading();

    void setTitle2(CharSequence s);

    void setSubtitle(CharSequence s);

    /**
     * Identifies the step; BaseLoginFragment stores it as the current state on resume and reports
     * its page name.
     */
    LoginState getLoginState();

}
