/*
 * Base class for the fragments that make up the login flow's steps. onCreate restores a copy of
 * the FragmentMessenger passed in the arguments, or makes a new one, and then asks the subclass
 * for its presenter. onCreateView inflates a shared layout with a title bar, places the subclass's
 * content in a scroll view or directly in the root, and then runs initView, updateViews and
 * presenter.onViewCreated in that order. Navigation, progress, loading and finish calls go to the
 * hosting AbsLoginBaseActivity, while toasts and dialogs are dropped once the fragment is
 * detached. Static state in FragmentMessenger is shared by all fragments: onResume writes
 * currentState, and onDestroy pops stateStack.
 */
package com.didi.unifylogin.base.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.sdk.util.ThreadUtils;
import com.didi.sdk.util.ToastHelper;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.contract.FragmentView;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.listener.ListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.InputMethodUtil;
import com.didi.unifylogin.utils.KeyboardLayoutListener;
import com.didi.unifylogin.utils.LogUtil2;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.customview.LoginCustomView;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseLoginFragment<P extends LoginPresenter> extends Fragment implements FragmentView {
    /**
     * Holds the concrete subclass's simple name, so log lines name the actual step.
     */
    protected String tag = getClass().getSimpleName();

    /**
     * Set in onCreate to the application context rather than the activity, and used for toasts and
     * keyboard calls.
     */
    protected Context context;
    protected P presenter;
    protected FragmentMessenger messenger;
    protected LoginScene loginScene;
    /**
     * Stays null when the host is any other activity type, and is set back to null in onDestroy.
     */
    protected AbsLoginBaseActivity activity;

    protected View contentView;
    protected LoginCustomView titleBar;
    protected TextView titleText;
    /**
     * Neither text view is assigned here, so setTitle2 and setSubtitle do nothing until a subclass
     * sets them.
     */
    protected TextView subtitleText;
    protected ScrollView scrollView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity().getApplicationContext();

        if (getActivity() instanceof AbsLoginBaseActivity) {
            activity = (AbsLoginBaseActivity) getActivity();
        }

        // The messenger and loginScene are prepared before createPresenter runs, so both are
        // already set when the presenter is built.
        initMessenger();
        presenter = createPresenter();
        LogUtil2.log(tag + " onCreate");
    }

    /**
     * Called once from onCreate, after initMessenger.
     */
    protected abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.login_unify_fragment_base, container, false);

        // The title bar setters below are no-ops until this assignment runs.
        titleBar = rootView.findViewById(R.id.v_title_bar);

        // createView comes from FragmentView and is supplied by the subclass, which gets the root
        // as its container. A null result is skipped by attachContentView.
        contentView = createView(inflater, rootView);
        attachContentView(rootView, contentView);

        // Runs after the content is in place, and subclasses override it to change the default
        // buttons.
        setupTitleBar();

        // Order matters: initView wires up the views, updateViews fills them, and only then is the
        // presenter told the view exists.
        initView();
        updateViews();
        if (presenter != null) {
            presenter.onViewCreated();
        }
        LogUtil2.log(tag + " onCreateView");
        return rootView;
    }

    /**
     * Fills the step's views from what it was handed, once they are built.
     */
    protected void updateViews() {
    }

    /**
     * By default the center and right parts are hidden and the left button acts as back. Each back
     * press sends a tracking event, closes the keyboard and then calls goBack.
     */
    protected void setupTitleBar() {
        titleBar.setCenterVisible(false);
        setRightVisible(false);
        setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EventTracker("tone_p_x_login_backup_ck").send();
                InputMethodUtil.hideKeyboard(context, contentView);
                goBack();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Written on every resume, so the shared static state follows whichever step is currently
        // on screen.
        FragmentMessenger.currentState = getLoginState();

        LoginListeners.LoadingViewListener listener = ListenerRegistry.getLoadingViewListener();
        // The loading-view listener is told about the page only if one is registered and the
        // activity is in the foreground.
        if (listener != null && !activity.isInBackground()) {
            Map<String, Object> params = new HashMap<>();
            // A user type of 1 is reported as "new", and any other value as "old".
            params.put("user_type", LoginConfigManager.getInstance().getUserType() == 1? "new":"old");
            // With an empty state stack the method returns here, so the listener is not called and
            // setResumeFlag(false) below is not reached.
            if(FragmentMessenger.stateStack.isEmpty()){
                return ;
            }
            params.put("scene",messenger.getSceneNum());
            params.put("page",getLoginState().getPageName());
            listener.onCreate(params, activity.getListenerExtra());
        }

        activity.setResumeFlag(false);
    }

    /**
     * Puts the content view into the scroll view, or straight into the root view
     * when scrolling is turned off. A view that already has a parent is left alone.
     */
    protected void attachContentView(ViewGroup rootView, View contentView) {
        // A view that already has a parent is skipped because ViewGroup.addView throws for such a
        // child.
        if (contentView != null && contentView.getParent() == null) {
            scrollView = rootView.findViewById(R.id.sv_content);

            if (isScrollable()) {
                scrollView.addView(contentView);
                if (shouldAdjustForKeyboard()) {
                    addKeyboardListener(scrollView);
                }
            } else {
                // Without scrolling, the content goes directly into the root and the unused scroll
                // view is hidden.
                rootView.addView(contentView);
                scrollView.setVisibility(View.GONE);
            }
        }
    }

    protected void addKeyboardListener(ScrollView scrollView) {
        // The listener receives the decor view height measured at the moment it is added.
        scrollView.addOnLayoutChangeListener(new KeyboardLayoutListener(context,
                scrollView, activity.getWindow().getDecorView().getHeight()));
    }

    protected void initMessenger() {
        Bundle argument = getArguments();
        // The messenger is read as a Serializable stored under "key_fragment_messenger". If there
        // are no arguments, none is found.
        FragmentMessenger fragmentMessenger = argument != null ? (FragmentMessenger) argument.getSerializable("key_fragment_messenger") : null;
        if (fragmentMessenger != null) {
            // The fragment keeps the result of copy() rather than the argument object itself.
            messenger = fragmentMessenger.copy();
        }
        if (messenger == null) {
            messenger = new FragmentMessenger();
        }
        loginScene = messenger.getScene();
        // Runs on every call, so the messenger given to EventTracker is the one from the latest
        // initMessenger.
        EventTracker.setMessenger(messenger);
    }

    @Override
    public FragmentMessenger getMessenger() {
        // Builds the messenger lazily when this is called before onCreate has run.
        if (messenger == null) {
            initMessenger();
        }
        return messenger;
    }

    @Override
    public boolean isAttached() {
        // getActivity() and isAdded() must both hold, and toast and dialog methods check this
        // before touching resources.
        return getActivity() != null && isAdded();
    }

    /**
     * Hook that subclasses override. Returning false makes attachContentView put the content
     * directly in the root.
     */
    public boolean isScrollable() {
        return true;
    }

    /**
     * Checked only when isScrollable is true, and decides whether the keyboard layout listener is
     * added.
     */
    public boolean shouldAdjustForKeyboard() {
        return true;
    }

    public boolean isFullScreen() {
        return false;
    }

    /**
     * Passes this fragment's own messenger to the activity along with the step number, and does
     * nothing without an activity.
     */
    @Override
    public void goToStep(int step) {
        if (activity != null) {
            activity.goToStep(step, messenger);
        }
    }

    public void setLeftVisible(boolean visible) {
        if (titleBar != null) {
            titleBar.setLeftVisible(visible);
        }
    }

    public void setRightVisible(boolean visible) {
        if (titleBar != null) {
            titleBar.setRightVisible(visible);
        }
    }

    public void setCenterVisible(boolean visible) {
        if (titleBar != null) {
            titleBar.setCenterVisible(visible);
        }
    }

    public void setCenterMsg(String msg) {
        if (titleBar != null) {
            titleBar.setCenterMsg(msg);
        }
    }

    public void setRightText(CharSequence text) {
        if (titleBar != null) {
            titleBar.setRightText(text);
        }
    }

    public void setRightClickListener(View.OnClickListener listener) {
        if (titleBar != null) {
            titleBar.setRightClickListener(listener);
        }
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        if (titleBar != null) {
            titleBar.setLeftClickListener(listener);
        }
    }

    /**
     * Forwards to setTitle2, so both methods go through the same null check.
     */
    public void setTitle(String title) {
        setTitle2(title);
    }

    @Override
    public void setTitle2(CharSequence chars) {
        if (titleText != null) {
            titleText.setText(chars);
        }
    }

    @Override
    public void setSubtitle(CharSequence chars) {
        if (subtitleText != null) {
            subtitleText.setText(chars);
        }
    }

    /**
     * Back handling is left entirely to the activity's onBackPressed.
     */
    public void goBack() {
        LogUtil2.log(tag + " onBackPressed");
        activity.onBackPressed();
    }

    /**
     * Sends the skip event, notifies the activity and then finishes it, in that order.
     */
    public void skipLogin() {
        new EventTracker("tone_p_x_skip_ck").send();
        activity.onSkipLogin();
        activity.finish();
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        if (activity == null) {
            return;
        }
        activity.setProgressVisible(isVisible);
    }

    public boolean isInProcess() {
        return activity.isInProcess();
    }

    @Override
    public boolean isProcessing() {
        return activity.isProcessing();
    }

    @Override
    public AbsLoginBaseActivity getLoginActivity() {
        return activity;
    }

    /**
     * Focus and keyboard are requested after 400 ms below API 21 (Lollipop) and after 200 ms
     * otherwise. The check on the activity is made only when the request is posted.
     */
    public void focusInput(final View focusView) {
        if (activity != null && !activity.isInBackground()) {
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    focusView.requestFocus();
                    InputMethodUtil.showKeyboard(context, focusView);

                }
            }, Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 400 : 200);
        }
    }

    @Override
    public void showToast(String msg) {
        if (!isAttached()) {
            return;
        }
        // A message that StringUtils.isEmpty reports as empty shows no toast.
        if (!StringUtils.isEmpty(msg)) {
            ToastHelper.showInfo(context, msg);
        }
    }

    @Override
    public void showToast(int strId) {
        // Checked before getString, because Fragment.getString needs an attached context.
        if (!isAttached()) {
            return;
        }
        showToast(getString(strId));
    }

    @Override
    public void showMessage(String msg) {
        // showLoading also ends here, so both show the activity's loading indicator with the
        // message as its text.
        if (activity != null) {
            activity.showLoading(msg);
        }
    }

    public void showWarningToast(String str) {
        if (!isAttached()) {
            return;
        }
        ToastHelper.showWarning(context, str);
    }

    public void showErrorToast(String msg) {
        if (!isAttached()) {
            return;
        }
        ToastHelper.showError(context, msg);
    }

    @Override
    public void showError(String msg) {
        showErrorToast(msg);
    }

    @Override
    public void showError(int strId) {
        // Goes through showErrorToast(int), which resolves the string and then calls
        // showErrorToast(String).
        showErrorToast(strId);
    }

    @Override
    public void showErrorToast(int strId) {
        if (!isAttached()) {
            return;
        }
        showErrorToast(getString(strId));
    }


    @Override
    public void showWarningToast(int strId) {
        if (!isAttached()) {
            return;
        }
        showWarningToast(getString(strId));
    }


    @Override
    public void showDialog(String title, String msg, String btnStr, View.OnClickListener listener) {
        // A single-button dialog, with the right button's text and listener passed as null.
        showCustomDialog(title, msg, btnStr, null, listener, null);
    }

    @Override
    public void showCustomDialog(String title, String msg, String btnLeftStr, String btnRightStr,
                                 View.OnClickListener listenerLeft, View.OnClickListener listenerRight) {
        if (isAttached()) {
            BaseViewUtil.showDialog(activity, title, msg, btnLeftStr, btnRightStr,
                    listenerLeft, listenerRight);
        }
    }

    @Override
    public void showItemDialog(FragmentActivity activity, String title, String msg, BaseViewUtil.DialogItem item1,
                               BaseViewUtil.DialogItem item2, BaseViewUtil.DialogItem item3) {
        if (isAttached()) {
            // The activity parameter is not used, and the dialog is always shown on this
            // fragment's own host.
            BaseViewUtil.showDialogItems(this.activity, title, msg, item1, item2, item3);
        }
    }

    @Override
    public LoginState getCurrentState() {
        // Returns whatever the subclass gives from getLoginState.
        return getLoginState();
    }

    @Override
    public void setFinishFlag(boolean finish) {
        if (activity != null) {
            activity.setFinishFlag(finish);
        }
    }

    @Override
    public boolean needLoginAction() {
        return activity != null && activity.needLoginAction();
    }

    @Override
    public void finishWithResult(int resultCode) {
        if (activity != null) {
            activity.finishWithResult(resultCode);
        }
    }

    @Override
    public void showLoading(String msg) {
        showMessage(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * hideLoading also comes here, and both return silently when there is no activity.
     */
    @Override
    public void dismissLoading() {
        if (this.activity != null) {
            this.activity.hideLoading();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        activity = null;
        // Removes the top entry of the shared static stack without checking which state it holds,
        // and does nothing when the stack is empty.
        if(!FragmentMessenger.stateStack.isEmpty()) {
            FragmentMessenger.stateStack.pop();
        }
    }
}
