/*
 * Runs a login flow in one activity. onCreate shows the step for getInitState, and each goToStep
 * call replaces the fragment in fl_fragment with the one createFragment builds, handing it a
 * FragmentMessenger through its arguments. Every step after the first goes on the back stack, so
 * Back returns to the step before. The current state comes from static FragmentMessenger fields
 * shared by all instances. finishWithResult records the outcome and onDestroy reports it to the
 * registered LoginListener.
 */
package com.didi.unifylogin.base.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.view.contract.LoginHost;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.listener.ListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.BindThirdPhoneFragment;
import com.didi.unifylogin.view.CertificationFragment;
import com.didi.unifylogin.view.CodeInputFragment;
import com.didi.unifylogin.view.ConfirmPhoneFragment;
import com.didi.unifylogin.view.DeleteAccountFailedFragment;
import com.didi.unifylogin.view.DeleteAccountFailedTextStyleFragment;
import com.didi.unifylogin.view.DeleteAccountManualFragment;
import com.didi.unifylogin.view.DeleteAccountReasonsFragment;
import com.didi.unifylogin.view.EmailActionFragment;
import com.didi.unifylogin.view.ForgetCellFragment;
import com.didi.unifylogin.view.NameActionFragment;
import com.didi.unifylogin.view.NewEmailFragment;
import com.didi.unifylogin.view.PasswordFragment;
import com.didi.unifylogin.view.PhoneChangeFragment;
import com.didi.unifylogin.view.PhoneInputFragment;
import com.didi.unifylogin.view.PreCertificationFragment;
import com.didi.unifylogin.view.PreFaceFragment;
import com.didi.unifylogin.view.PreSetCellView;
import com.didi.unifylogin.view.PreSetEmailView;
import com.didi.unifylogin.view.PreSetPwdView;
import com.didi.unifylogin.view.ResetPwdFragment;
import com.didi.unifylogin.view.SetCellErrorView;
import com.didi.unifylogin.view.SetCellFragment;
import com.didi.unifylogin.view.SetPwdByEmailView;
import com.didi.unifylogin.view.SetPwdFragment;
import com.didi.unifylogin.view.ThirdPartyListFragment;
import com.didi.unifylogin.view.VerifyEmailFragment;

/**
 * Hosts the login steps: each state is shown by its step fragment, the earlier steps stay on the
 * back stack.
 */
public abstract class AbsLoginBaseActivity extends FragmentActivity implements LoginHost {

    private static final String KEY_FRAGMENT_MESSENGER = "key_fragment_messenger";

    /**
     * True between onPause and the next onResume; false before the first resume.
     */
    private boolean inBackground;
    private boolean resumeFlag;
    private boolean finishFlag;
    private View progressView;
    /**
     * Stays RESULT_CANCELED unless finishWithResult sets it, so any other way out, Back or
     * skipLogin included, is reported as a cancel in onDestroy.
     */
    private int loginResult = RESULT_CANCELED;

    /**
     * 登录流程的第一步
     */
    protected abstract LoginState getInitState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_unify_activity_base);
        // Looked up after setContentView, since before it the view tree holds no pb_loading.
        progressView = findViewById(R.id.pb_loading);
        // Runs only on a fresh start; after recreation the fragment manager restores the step
        // fragments and back stack itself, and the static stack is left as it was.
        if (savedInstanceState == null) {
            // The stack is static, so entries left by an earlier flow are dropped before the first
            // state goes in.
            FragmentMessenger.stateStack.clear();
            FragmentMessenger.stateStack.push(getInitState());
            // The account steps start from the signed-in account's phone number.
            goToStep(getInitState().ordinal(), new FragmentMessenger().setCell(LoginConfigManager.getInstance().getPhone()));
        }
    }

    /**
     * Maps each state to a new step fragment. A state with no case returns null, which goToStep
     * treats as nothing to show. Subclasses may override this to add or change steps.
     */
    protected BaseLoginFragment createFragment(LoginState state) {
        switch (state) {
            case STATE_PHONE:
                return new PhoneInputFragment();
            case STATE_PASSWORD:
                return new PasswordFragment();
            case STATE_DELETE_ACCOUNT_FAILED:
                return new DeleteAccountFailedFragment();
            case STATE_DELETE_ACCOUNT_FAILED_TEXT_STYLE:
                return new DeleteAccountFailedTextStyleFragment();
            case STATE_BIND_THIRD_PHONE:
                return new BindThirdPhoneFragment();
            case STATE_CERTIFICATION:
                return new CertificationFragment();
            case STATE_CONFIRM_PHONE:
                return new ConfirmPhoneFragment();
            case STATE_CONFIRM_SNATCH:
                return new PhoneChangeFragment();
            case STATE_DELETE_ACCOUNT_MANUAL:
                return new DeleteAccountManualFragment();
            case STATE_EMAIL_ACTION:
                return new EmailActionFragment();
            case STATE_FORGET_CELL:
                return new ForgetCellFragment();
            case STATE_NAME_ACTION:
                return new NameActionFragment();
            case STATE_NEW_EMAIL:
                return new NewEmailFragment();
            case STATE_PRE_CERTIFICATION:
                return new PreCertificationFragment();
            case STATE_PRE_FACE:
                return new PreFaceFragment();
            case STATE_PRE_SET_CELL:
                return new PreSetCellView();
            case STATE_PRE_SET_EMAIL:
                return new PreSetEmailView();
            case STATE_PRE_SET_PWD:
                return new PreSetPwdView();
            case STATE_SETCELL_ERROR:
                return new SetCellErrorView();
            case STATE_SET_PWD_BY_EMAIL:
                return new SetPwdByEmailView();
            case STATE_THIRD_PARTY_SET:
                return new ThirdPartyListFragment();
            case STATE_VERIFY_OLD_PWD:
                return new ResetPwdFragment();
            case STATE_CODE:
                return new CodeInputFragment();
            case STATE_NEW_PHONE:
                return new SetCellFragment();
            case STATE_SET_PWD:
                return new SetPwdFragment();
            case STATE_DELETE_ACCOUNT_REASON:
                return new DeleteAccountReasonsFragment();
            case STATE_VERIFY_EMAIL:
                return new VerifyEmailFragment();
            default:
                return null;
        }
    }

    @Override
    public void goToStep(int step, FragmentMessenger messenger) {
        // step is an ordinal: onCreate passes getInitState().ordinal() and values()[step] maps it
        // back, e.g. STATE_CODE.ordinal() gives STATE_CODE. A value outside the enum throws
        // ArrayIndexOutOfBoundsException.
        BaseLoginFragment fragment = createFragment(LoginState.values()[step]);
        // An unmapped state leaves the current step on screen and raises no error.
        if (fragment == null) {
            return;
        }
        Bundle arguments = new Bundle();
        // The arguments are saved and restored with the fragment, so the messenger survives
        // recreation.
        arguments.putSerializable(KEY_FRAGMENT_MESSENGER, messenger);
        fragment.setArguments(arguments);
        boolean first = getCurrentFragment() == null;
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment, fragment);
        // The first step is not put on the back stack, so Back from it finishes the activity. For
        // example, after PHONE then CODE, Back from CODE returns to PHONE and Back again closes.
        if (!first) {
            transaction.addToBackStack(null);
        }
        // Commits even after onSaveInstanceState instead of throwing, but such a step can be lost
        // on restore. The commit also runs later on the main thread, so getCurrentFragment still
        // returns the old step right after this call.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The fragment now in the container, or null before the first commit has run.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        inBackground = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        inBackground = true;
    }

    public boolean isInBackground() {
        return inBackground;
    }

    /**
     * The launching intent's extras, or null when it had none.
     */
    public Bundle getListenerExtra() {
        return getIntent().getExtras();
    }

    public void setResumeFlag(boolean resumeFlag) {
        this.resumeFlag = resumeFlag;
    }

    @Override
    public void setFinishFlag(boolean finishFlag) {
        this.finishFlag = finishFlag;
    }

    @Override
    public LoginState getCurrentState() {
        // Read from a static FragmentMessenger field rather than from the visible fragment, so
        // every instance sees the same value.
        return FragmentMessenger.currentState;
    }

    @Override
    public LoginState getLoginState() {
        return getCurrentState();
    }

    @Override
    public LoginScene getLoginScene() {
        // Takes the scene from the visible step's messenger. When no step is shown yet, or the
        // fragment isn't a BaseLoginFragment, it falls back to the default scene.
        Fragment fragment = getCurrentFragment();
        return fragment instanceof BaseLoginFragment ? ((BaseLoginFragment<?>) fragment).getMessenger().getScene()
                : FragmentMessenger.getDefaultScene();
    }

    @Override
    public boolean needLoginAction() {
        return true;
    }

    @Override
    public void finishWithResult(int resultCode) {
        // Recorded before finish so onDestroy can tell success from cancel; setResult hands the
        // same code to the activity that started this one.
        loginResult = resultCode;
        setResult(resultCode);
        finish();
    }

    /**
     * The host hears whether the flow ended signed in or not.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoginListeners.LoginListener listener = ListenerRegistry.getLoginListener();
        // isFinishing is false when the activity is destroyed for a configuration change, so a
        // rotation reports nothing.
        if (isFinishing() && listener != null) {
            // Only RESULT_OK counts as success and passes the token from LoginConfigManager;
            // finishWithResult with any other code, or skipLogin, ends in onCancel.
            if (loginResult == RESULT_OK) {
                listener.onSuccess(this, LoginConfigManager.getInstance().getToken());
            } else {
                listener.onCancel();
            }
        }
    }

    @Override
    public boolean isAttached() {
        // Becomes false as soon as finish() has been called, even while the activity is still on
        // screen.
        return !isFinishing();
    }

    @Override
    public void skipLogin() {
        // onSkipLogin runs before finish so an override can set its own result; loginResult is
        // untouched, so onDestroy reports a cancel.
        onSkipLogin();
        finish();
    }

    /**
     * 用户跳过登录
     */
    public void onSkipLogin() {
        // RESULT_CANCELED is also an activity's default result, so this only undoes an earlier
        // setResult.
        setResult(RESULT_CANCELED);
    }

    public void setProgressVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isInProcess() {
        return false;
    }

    public boolean isProcessing() {
        // True while the progress view is shown. Calls don't nest: two showLoading calls followed
        // by one hideLoading leave it false.
        return progressView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showLoading(String msg) {
        // msg is ignored; only the progress view is shown.
        setProgressVisible(true);
    }

    @Override
    public void hideLoading() {
        setProgressVisible(false);
    }
}
