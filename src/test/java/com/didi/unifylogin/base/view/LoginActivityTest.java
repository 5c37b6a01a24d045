package com.didi.unifylogin.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.foundation.sdk.login.LoginCallbacks;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.one.unifylogin.login.R;
import com.didi.rider.data.TestBackend;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.DeleteAccountFailedFragment;
import com.didi.unifylogin.view.PasswordFragment;
import com.didi.unifylogin.view.PhoneInputFragment;

import java.io.IOException;
import java.util.Collections;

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
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private LoginActivity openLoginEntry() {
        Application app = RuntimeEnvironment.getApplication();
        LoginService.getInstance().login(app);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void phoneStepSendsTheNumberAndSignInRefuses() throws InterruptedException {
        LoginActivity activity = openLoginEntry();
        assertTrue(activity.getCurrentFragment() instanceof PhoneInputFragment);

        ((EditText) activity.findViewById(R.id.et_phone)).setText("11987654321");
        activity.findViewById(R.id.btn_next).performClick();

        assertEquals(activity.getString(R.string.login_unify_net_error), awaitToast());
        assertTrue(backend.received("login/gateKeeper"));
        assertTrue(activity.getCurrentFragment() instanceof PhoneInputFragment);
        assertFalse(activity.isProcessing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void passwordStepSignInIsRefusedAndTheFieldKept() throws InterruptedException {
        LoginActivity activity = openLoginEntry();
        activity.goToStep(LoginState.STATE_PASSWORD.ordinal(), new FragmentMessenger().setCell("11987654321"));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getCurrentFragment() instanceof PasswordFragment);

        ((EditText) activity.findViewById(R.id.et_password)).setText("secret");
        activity.findViewById(R.id.btn_confirm).performClick();

        assertEquals(activity.getString(R.string.login_unify_net_error), awaitToast());
        assertTrue(activity.getCurrentFragment() instanceof PasswordFragment);
        assertFalse(activity.isProcessing());
    }

    @Test
    public void leavingTheEntryTellsTheLoginListenersOfTheCancel() {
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

    @Test
    public void deleteFailedStepListsTheReasonsAndConfirmCloses() {
        LoginActivity activity = openLoginEntry();
        FragmentMessenger messenger = new FragmentMessenger();
        messenger.setDeleteTitle("Account not deleted");
        DeleteUserResponse.DeleteContent content = new DeleteUserResponse.DeleteContent();
        content.text = "An order is still open";
        messenger.setDeleteContents(Collections.singletonList(content));

        activity.goToStep(LoginState.STATE_DELETE_ACCOUNT_FAILED.ordinal(), messenger);
        ShadowLooper.idleMainLooper();

        assertTrue(activity.getCurrentFragment() instanceof DeleteAccountFailedFragment);
        assertEquals("Account not deleted", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_failed_texts);
        assertEquals(1, list.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_next).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void invalidPhoneIsRefusedBeforeInput() {
        LoginActivity activity = openLoginEntry();

        activity.findViewById(R.id.ll_phone_container).performClick();

        assertEquals(activity.getString(R.string.login_unify_phone_invalid), ShadowToast.getTextOfLatestToast());
    }
}
