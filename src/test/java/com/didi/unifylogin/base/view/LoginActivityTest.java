/*
 * Drives LoginActivity's sign-in steps under Robolectric against a local backend. Most tests open
 * the entry through LoginService.login, then either type and click through steps or jump to a step
 * with goToStep and a FragmentMessenger. They then check the current fragment, the latest toast,
 * the activity's result and which login/ paths the backend received. Replies come back over the
 * network before the UI reacts, so waits go through TestBackend.waitFor, and many steps are
 * expected to end in the REFUSAL toast. Login state lives in singletons; the tests that save a
 * token through a real sign-in or a saved config sign out or clear it again.
 */
package com.didi.unifylogin.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.foundation.sdk.login.LoginCallbacks;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.foundation.sdk.login.LoginServiceProvider;
import com.didi.one.unifylogin.login.R;
import com.didi.rider.data.TestBackend;
import com.didi.unifylogin.api.LoginInfoService;
import com.didi.unifylogin.api.ServiceLocator;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.CertificationFragment;
import com.didi.unifylogin.view.CodeInputFragment;
import com.didi.unifylogin.view.DeleteAccountFailedFragment;
import com.didi.unifylogin.view.PasswordFragment;
import com.didi.unifylogin.view.ResetPwdFragment;
import com.didi.unifylogin.view.DeleteAccountManualFragment;
import com.didi.unifylogin.view.DeleteAccountReasonsFragment;
import com.didi.unifylogin.view.SetCellFragment;
import com.didi.unifylogin.view.SetPwdFragment;

import com.didichuxing.foundation.spi.ServiceLoader;
import com.didichuxing.swarm.toolkit.TokenService;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private TestBackend backend;

    @Before
    public void setUp() throws IOException {
        backend = TestBackend.start(false);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The sign-in server's answer comes back over the network, then on the main looper. */
    private static String awaitToast() throws InterruptedException {
        // Latest toast text is null until a toast is shown, so this waits for the first one; tests
        // call ShadowToast.reset before a second check so an earlier toast does not end the wait
        // early.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Starts sign-in the way the app does and checks that LoginService asked for LoginActivity.
     * The activity is built from that same intent, so its extras match a real launch.
     */
    private LoginActivity openLoginEntry() {
        Application app = RuntimeEnvironment.getApplication();
        LoginService.getInstance().login(app);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Text the tests expect in the toast when the backend refuses a step.
     */
    private static final String REFUSAL = "Sign-in is not available here";

    /**
     * Polls until the current fragment is an instance of step; fails if TestBackend.waitFor gives
     * up first.
     */
    private void awaitStep(LoginActivity activity, Class<?> step) throws InterruptedException {
        TestBackend.waitFor(() -> step.isInstance(activity.getCurrentFragment()));
    }

    /**
     * Opens the entry, types phone and presses next; the caller waits for whichever step the reply
     * leads to.
     */
    private LoginActivity enterPhone(String phone) throws InterruptedException {
        LoginActivity activity = openLoginEntry();
        type(activity, R.id.et_phone, phone);
        activity.findViewById(R.id.btn_next).performClick();
        return activity;
    }

    /**
     * For 11987654321 the gateKeeper check must lead to PasswordFragment. A refused password must
     * leave the rider on that step, not processing, not finishing and without a token.
     */
    @Test
    public void accountWithAPasswordGoesToThePasswordStepWhichTheServerRefuses() throws InterruptedException {
        LoginActivity activity = enterPhone("11987654321");
        awaitStep(activity, PasswordFragment.class);
        assertTrue(backend.received("login/gateKeeper"));

        type(activity, R.id.et_password, "secret");
        activity.findViewById(R.id.btn_confirm).performClick();

        assertEquals(REFUSAL, awaitToast());
        assertTrue(activity.getCurrentFragment() instanceof PasswordFragment);
        assertFalse(activity.isProcessing());
        assertFalse(activity.isFinishing());
        assertFalse(LoginService.getInstance().hasToken());
    }

    /**
     * acceptSignIn makes the backend accept the next code for uid 77 with ticket-77. The activity
     * must then finish with RESULT_OK, and the ticket and uid must appear in the token service,
     * the login info service and the uid provider. Logout must then send signOff carrying the
     * ticket and clear both.
     */
    @Test
    public void acceptedCodeSignsTheAppInAndLogoutSignsItOff() throws InterruptedException {
        LoginActivity activity = enterPhone("11955550000");
        awaitStep(activity, CodeInputFragment.class);
        backend.server.acceptSignIn(77, "ticket-77", "11955550000");

        type(activity, R.id.et_code, "123456");
        activity.findViewById(R.id.btn_next).performClick();
        TestBackend.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(backend.received("login/loginAction"));
        // Written out in full because this ServiceLocator is a different class from the imported
        // unifylogin one.
        TokenService tokens = com.didichuxing.swarm.launcher.service.ServiceLocator.getService(TokenService.class);
        assertEquals("ticket-77", tokens.getToken());
        LoginInfoService loginInfo = ServiceLocator.getLoginService();
        assertTrue(loginInfo.isLoggedIn());
        assertEquals("77", loginInfo.getUidText());
        assertEquals("77", ServiceLoader.load(LoginServiceProvider.class).get().getUid());

        LoginService.getInstance().logout(activity);

        TestBackend.waitFor(() -> backend.received("login/signOff"));
        assertTrue(backend.server.received().stream().anyMatch(r -> r.path.equals("login/signOff")
                && r.params.get("q").contains("ticket-77")));
        assertFalse(tokens.hasToken());
        assertFalse(loginInfo.isLoggedIn());
    }

    /**
     * A two-digit number is refused on the device with a toast and sends nothing. Only the valid
     * retry produces a gateKeeper request, so exactly one is recorded, and its q param carries the
     * number.
     */
    @Test
    public void phoneStepSendsOnlyAValidNumber() throws InterruptedException {
        LoginActivity activity = enterPhone("12");

        assertEquals(activity.getString(R.string.login_unify_phone_invalid), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone, "11955550000");
        activity.findViewById(R.id.btn_next).performClick();
        awaitStep(activity, CodeInputFragment.class);

        List<BackendServer.Request> checks = backend.server.received().stream()
                .filter(r -> r.path.equals("login/gateKeeper")).collect(Collectors.toList());
        assertEquals(1, checks.size());
        assertTrue(checks.get(0).params.get("q").contains("11955550000"));
    }

    /**
     * Given a state name, the accepted sign-in must open CertificationFragment instead of
     * finishing. The loginAction request must carry the ticket.
     */
    @Test
    public void actionTheServerNamesAfterTheSignInOpensItsStep() throws InterruptedException {
        LoginActivity activity = enterPhone("11955550000");
        awaitStep(activity, CodeInputFragment.class);
        backend.server.acceptSignIn(77, "ticket-77", "11955550000", LoginState.STATE_CERTIFICATION.name());

        type(activity, R.id.et_code, "123456");
        activity.findViewById(R.id.btn_next).performClick();
        awaitStep(activity, CertificationFragment.class);

        assertTrue(backend.server.received().stream().anyMatch(r -> r.path.equals("login/loginAction")
                && r.params.get("q").contains("ticket-77")));
        assertFalse(activity.isFinishing());
    }

    /**
     * Pressing back on the entry and destroying it must call onCancel on a listener added to
     * LoginService.
     */
    @Test
    public void leavingTheEntryTellsTheLoginListenersOfTheCancel() {
        // One-element array, so the anonymous listener can set a flag the test reads.
        boolean[] cancelled = new boolean[1];
        LoginService.getInstance().addLoginListener(new LoginCallbacks.LoginListener() {
            @Override
            public void onSuccess(Activity activity, String token) {
            }

            @Override
            public void onCancel() {
                cancelled[0] = true;
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        LoginService.getInstance().login(app);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();

        controller.get().onBackPressed();
        controller.destroy();

        assertTrue(cancelled[0]);
    }

    /**
     * Jumps straight to the delete-failed step with a title and one reason. The title and a
     * one-item list must be shown, and next must close the activity with RESULT_CANCELED.
     */
    @Test
    public void deleteFailedStepListsTheReasonsAndConfirmCloses() {
        LoginActivity activity = openLoginEntry();
        FragmentMessenger messenger = new FragmentMessenger();
        messenger.setDeleteTitle("Account not deleted");
        DeleteUserResponse.DeleteContent content = new DeleteUserResponse.DeleteContent();
        content.text = "An order is still open";
        messenger.setDeleteContents(Collections.singletonList(content));

        activity.goToStep(LoginState.STATE_DELETE_ACCOUNT_FAILED.ordinal(), messenger);
        // Runs the main looper's pending work so the step change is applied before the fragment is
        // read.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.getCurrentFragment() instanceof DeleteAccountFailedFragment);
        assertEquals("Account not deleted", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_failed_texts);
        assertEquals(1, list.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_next).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    /**
     * Tapping the phone area on a fresh entry with nothing typed already shows the invalid-phone
     * toast.
     */
    @Test
    public void invalidPhoneIsRefusedBeforeInput() {
        LoginActivity activity = openLoginEntry();

        activity.findViewById(R.id.ll_phone_container).performClick();

        assertEquals(activity.getString(R.string.login_unify_phone_invalid), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the entry first so the activity has its normal launch state, then jumps to state by
     * its ordinal and runs pending main-looper work.
     */
    private LoginActivity openStep(LoginState state, FragmentMessenger messenger) {
        LoginActivity activity = openLoginEntry();
        activity.goToStep(state.ordinal(), messenger);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Sets the text directly, which also runs any TextWatchers on the field, as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The three-character new password is stopped on the device by the tip formatted with 8. After
     * a reset, newpass12 reaches resetPassword and is refused.
     */
    @Test
    public void passwordChangeStepChecksTheNewPasswordThenIsRefused() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_VERIFY_OLD_PWD, new FragmentMessenger());
        assertTrue(activity.getCurrentFragment() instanceof ResetPwdFragment);
        type(activity, R.id.et_old_pwd, "oldpass1");
        type(activity, R.id.et_new_pwd, "abc");

        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(activity.getString(R.string.login_unify_verify_old_password_err_tips_1, 8),
                ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(activity, R.id.et_new_pwd, "newpass12");
        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(REFUSAL, awaitToast());
        assertTrue(backend.received("login/resetPassword"));
    }

    /**
     * Both fields start masked by PasswordTransformationMethod; tapping the old-password eye must
     * remove the mask from the old password.
     */
    @Test
    public void passwordChangeStepHidesThePasswordsUntilTheEyeIsTapped() {
        LoginActivity activity = openStep(LoginState.STATE_VERIFY_OLD_PWD, new FragmentMessenger());
        EditText oldPwd = activity.findViewById(R.id.et_old_pwd);
        EditText newPwd = activity.findViewById(R.id.et_new_pwd);
        type(activity, R.id.et_old_pwd, "oldpass1");
        assertTrue(oldPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(newPwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        activity.findViewById(R.id.iv_old_pwd_mode).performClick();

        assertNull(oldPwd.getTransformationMethod());
    }

    /**
     * rider, with no domain, fails the email check on the device. After a reset, the full address
     * reaches resetEmail and is refused.
     */
    @Test
    public void newEmailStepChecksTheAddressThenIsRefused() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_NEW_EMAIL, new FragmentMessenger());
        type(activity, R.id.et_email, "rider");

        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(activity.getString(R.string.login_unify_input_right_email), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(activity, R.id.et_email, "rider@example.com");
        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(REFUSAL, awaitToast());
        assertTrue(backend.received("login/resetEmail"));
    }

    /**
     * Checks the request itself: the q param of resetEmail must contain the typed address.
     */
    @Test
    public void newEmailStepSendsTheEnteredAddress() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_NEW_EMAIL, new FragmentMessenger());
        type(activity, R.id.et_email, "rider@example.com");

        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(REFUSAL, awaitToast());
        assertTrue(backend.server.received().stream().anyMatch(r -> r.path.equals("login/resetEmail")
                && r.params.get("q").contains("rider@example.com")));
    }

    /**
     * Only the request is checked: signInByCode must carry the typed address.
     */
    @Test
    public void verifyEmailStepSignsInWithTheEnteredAddress() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_VERIFY_EMAIL, new FragmentMessenger());
        type(activity, R.id.et_email, "rider@example.com");

        activity.findViewById(R.id.btn_next).performClick();

        TestBackend.waitFor(() -> backend.received("login/signInByCode"));
        assertTrue(backend.server.received().stream().anyMatch(r -> r.path.equals("login/signInByCode")
                && r.params.get("q").contains("rider@example.com")));
    }

    /**
     * Next stays disabled while the ID number is empty even with both names filled. With all three
     * set, the click sends signInByCode and shows the refusal.
     */
    @Test
    public void certificationStepAsksEveryFieldThenIsRefused() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_CERTIFICATION, new FragmentMessenger());
        type(activity, R.id.et_name, "Ana");
        type(activity, R.id.et_last_name, "Lima");
        assertFalse(activity.findViewById(R.id.btn_next).isEnabled());
        type(activity, R.id.et_id_num, "12345678");

        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(REFUSAL, awaitToast());
        assertTrue(backend.received("login/signInByCode"));
    }

    /**
     * With a cell in the messenger, next is enabled at once, and a click sends getIdentity.
     */
    @Test
    public void confirmPhoneStepSendsTheNumberAndIsRefused() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_CONFIRM_PHONE, new FragmentMessenger().setCell("11987654321"));
        assertTrue(activity.findViewById(R.id.btn_next).isEnabled());

        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(REFUSAL, awaitToast());
        assertTrue(backend.received("login/getIdentity"));
    }

    /**
     * No click is made: the refusal must still arrive and close the activity with result 0, the
     * value of RESULT_CANCELED. The confirm button must carry a background tint.
     */
    @Test
    public void deleteAccountStepInTheAppsStyleClosesWhenTheNoticeIsRefused() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_DELETE_ACCOUNT_MANUAL, new FragmentMessenger());
        assertTrue(activity.getCurrentFragment() instanceof DeleteAccountManualFragment);
        // The app's sign-in settings ask for the passenger style, whose confirm button is tinted.
        assertNotNull(activity.findViewById(R.id.btn_next).getBackgroundTintList());

        TestBackend.waitFor(activity::isFinishing);

        assertEquals(0, Shadows.shadowOf(activity).getResultCode());
        assertEquals(REFUSAL, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opening the step must send getEmailInfo; on refusal the error view becomes visible and the
     * operation area is hidden.
     */
    @Test
    public void emailInfoStepOffersARetryWhenRefused() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_PRE_SET_EMAIL, new FragmentMessenger());
        View error = activity.findViewById(R.id.rl_error);

        TestBackend.waitFor(() -> error.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.ll_operate).getVisibility());
        assertTrue(backend.received("login/getEmailInfo"));
    }

    /**
     * Saves a login config holding ticket-77 so the step has a signed-in token, checks that
     * getEmailInfo carries it, and clears the config in finally for later tests.
     */
    @Test
    public void emailInfoStepSendsTheSignedInToken() throws InterruptedException {
        BaseLoginSuccessResponse signedIn = new BaseLoginSuccessResponse();
        signedIn.ticket = "ticket-77";
        LoginConfigManager.getInstance().saveConfig(signedIn, new FragmentMessenger());
        try {
            openStep(LoginState.STATE_PRE_SET_EMAIL, new FragmentMessenger());

            TestBackend.waitFor(() -> backend.received("login/getEmailInfo"));
            assertTrue(backend.server.received().stream().anyMatch(r -> r.path.equals("login/getEmailInfo")
                    && r.params.get("q").contains("ticket-77")));
        } finally {
            LoginConfigManager.getInstance().clearLoginInfo();
        }
    }

    /**
     * The cell 11987654321 must be shown grouped as 119 8765 4321; next sends signInByFace, which
     * is refused.
     */
    @Test
    public void faceStepShowsTheNumberAndIsRefused() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_PRE_FACE, new FragmentMessenger().setCell("11987654321"));
        assertEquals("119 8765 4321", ((TextView) activity.findViewById(R.id.tv_hint_cell)).getText().toString());

        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(REFUSAL, awaitToast());
        assertTrue(backend.received("login/signInByFace"));
    }

    /**
     * Next must show the network-error toast and start no activity.
     */
    @Test
    public void certificationPageWithoutAnAddressShowsAnError() {
        LoginActivity activity = openStep(LoginState.STATE_PRE_CERTIFICATION, new FragmentMessenger());

        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(activity.getString(R.string.login_unify_net_error), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /**
     * No click: opening the step sends listAuthorizations, and the refusal toast follows.
     */
    @Test
    public void linkedAccountsStepIsRefused() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_THIRD_PARTY_SET, new FragmentMessenger());

        assertEquals(REFUSAL, awaitToast());
        assertTrue(backend.received("login/listAuthorizations"));
    }

    /**
     * letters is rejected inline with the password error and is not sent; letters123 then reaches
     * forgetPassword and is refused.
     */
    @Test
    public void passwordByEmailStepChecksThePasswordThenIsRefused() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_SET_PWD_BY_EMAIL, new FragmentMessenger());
        type(activity, R.id.et_new_pwd, "letters");

        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_password_error).getVisibility());
        type(activity, R.id.et_new_pwd, "letters123");
        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(REFUSAL, awaitToast());
        assertTrue(backend.received("login/forgetPassword"));
    }

    /**
     * With no signed-in rider, modifyPassword must cancel at once and start nothing. After
     * signInForTest it must open LoginActivity on ResetPwdFragment, and backing out must report
     * onCancel again.
     */
    @Test
    public void appsPasswordChangeOpensItsStepForASignedInRider() {
        Application app = RuntimeEnvironment.getApplication();
        boolean[] cancelled = new boolean[1];
        LoginCallbacks.ModifyPasswordListener listener = new LoginCallbacks.ModifyPasswordListener() {
            @Override
            public void onSuccess(Activity activity) {
            }

            @Override
            public void onCancel() {
                cancelled[0] = true;
            }
        };
        LoginService.getInstance().modifyPassword(app, listener);
        assertTrue(cancelled[0]);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // Reset, so the second onCancel can be told apart from the first.
        cancelled[0] = false;
        LoginService.getInstance().signInForTest("1", "rider-token", "11987654321");
        LoginService.getInstance().modifyPassword(app, listener);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        assertTrue(controller.get().getCurrentFragment() instanceof ResetPwdFragment);

        controller.get().onBackPressed();
        controller.destroy();

        assertTrue(cancelled[0]);
    }

    /**
     * For a signed-in rider, setCell must show the account's number grouped in the subtitle. Next
     * moves to SetCellFragment, and the setCell request must carry the old cell as JSON next to
     * the new number.
     */
    @Test
    public void phoneChangeShowsTheAccountsNumberAndSendsTheNewOne() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LoginService.getInstance().signInForTest("1", "rider-token", "11987654321");
        LoginService.getInstance().setCell(app, new LoginCallbacks.SetCellListener() {
            @Override
            public void onSuccess(Activity activity) {
            }

            @Override
            public void onCancel() {
            }
        });
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(activity.getString(R.string.login_unify_current_phone, "119 8765 4321"),
                ((TextView) activity.findViewById(R.id.tv_sub_title)).getText().toString());

        activity.findViewById(R.id.btn_next).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getCurrentFragment() instanceof SetCellFragment);
        type(activity, R.id.et_phone, "11912345678");
        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(REFUSAL, awaitToast());
        assertTrue(backend.server.received().stream().anyMatch(r -> r.path.equals("login/setCell")
                && r.params.get("q").contains("\"cell\":\"11987654321\"") && r.params.get("q").contains("11912345678")));
    }

    /**
     * From the set-password notice, next must open SetPwdFragment; the typed password is sent to
     * setPassword and refused.
     */
    @Test
    public void setPasswordStepOpensFromItsNoticeAndSendsThePassword() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_PRE_SET_PWD, new FragmentMessenger());

        activity.findViewById(R.id.btn_next).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getCurrentFragment() instanceof SetPwdFragment);
        type(activity, R.id.et_new_pwd, "letters123");
        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(REFUSAL, awaitToast());
        assertTrue(backend.received("login/setPassword"));
    }

    /**
     * No click: the step must send listDeleteAccountReasons, and the refusal must close the
     * activity and show the toast.
     */
    @Test
    public void deletionReasonsStepAsksForTheReasonsAndClosesWhenRefused() throws InterruptedException {
        LoginActivity activity = openStep(LoginState.STATE_DELETE_ACCOUNT_REASON, new FragmentMessenger());
        assertTrue(activity.getCurrentFragment() instanceof DeleteAccountReasonsFragment);

        TestBackend.waitFor(activity::isFinishing);

        assertEquals(REFUSAL, ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("login/listDeleteAccountReasons"));
    }
}
