package com.didi.unifylogin.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.didi.foundation.sdk.login.LoginService;
import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.view.PhoneInputFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity openLoginEntry() {
        Application app = RuntimeEnvironment.getApplication();
        LoginService.getInstance().login(app);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void phoneStepSendsTheNumberAndSignInRefuses() {
        LoginActivity activity = openLoginEntry();
        assertTrue(activity.getCurrentFragment() instanceof PhoneInputFragment);

        ((EditText) activity.findViewById(R.id.et_phone)).setText("11987654321");
        activity.findViewById(R.id.btn_next).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.login_unify_net_error), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getCurrentFragment() instanceof PhoneInputFragment);
        assertFalse(activity.isProcessing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void invalidPhoneIsRefusedBeforeInput() {
        LoginActivity activity = openLoginEntry();

        activity.findViewById(R.id.ll_phone_container).performClick();

        assertEquals(activity.getString(R.string.login_unify_phone_invalid), ShadowToast.getTextOfLatestToast());
    }
}
