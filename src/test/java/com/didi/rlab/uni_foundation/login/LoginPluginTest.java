/*
 * Exercises the login method-channel plugin as Dart would use it, by sending calls through the
 * engine executor's Dart side. Each test runs the foundation application listener, builds a
 * FlutterEngine and registers the generated plugins before it uses the channel. The first test
 * reads which LoginActivity state each call starts, and the second records what the plugin reports
 * back to Dart. tearDown logs out so that the sign-in from the first test cannot change the
 * signed-out case.
 */
package com.didi.rlab.uni_foundation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.unifylogin.base.view.LoginActivity;
import com.didi.unifylogin.utils.LoginState;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Calls from Dart on the login channel of an engine configured as a Flutter page configures it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPluginTest {

    @After
    public void tearDown() {
        LoginService.getInstance().logout(null);
    }

    @Test
    public void accountCallsFromDartOpenTheirLoginSteps() {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationApplicationListener().onCreate(app);
        // Signing in first lets the account calls open their steps instead of ending cancelled as
        // in the signed-out test.
        LoginService.getInstance().signInForTest("1", "rider-token", "11987654321");
        FlutterEngine engine = new FlutterEngine(app);
        GeneratedPluginRegistrant.registerWith(engine);
        // A channel on dartSide behaves as the Dart end, so invokeMethod reaches the plugin's Java
        // handler under the same channel name.
        MethodChannel channel = new MethodChannel(engine.getDartExecutor().dartSide(), "com.didi.rlab/login_plugin",
                StandardMethodCodec.INSTANCE);

        // Each call must start exactly one activity, because nextLoginState pops one intent and
        // the following assertion expects the next call's intent.
        channel.invokeMethod("resetPassword", null);
        assertEquals(LoginState.STATE_VERIFY_OLD_PWD.name(), nextLoginState(app));
        channel.invokeMethod("resetPhoneNumber", null);
        assertEquals(LoginState.STATE_PRE_SET_CELL.name(), nextLoginState(app));
        channel.invokeMethod("resetEmail", null);
        assertEquals(LoginState.STATE_PRE_SET_EMAIL.name(), nextLoginState(app));
        channel.invokeMethod("deleteAccount", null);
        assertEquals(LoginState.STATE_DELETE_ACCOUNT_MANUAL.name(), nextLoginState(app));
    }

    @Test
    public void resetPasswordWhileSignedOutEndsCancelledOnceOnDartsSide() {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationApplicationListener().onCreate(app);
        FlutterEngine engine = new FlutterEngine(app);
        GeneratedPluginRegistrant.registerWith(engine);
        MethodChannel dart = new MethodChannel(engine.getDartExecutor().dartSide(), "com.didi.rlab/login_plugin");
        List<MethodCall> reports = new ArrayList<>();
        // Handlers on the Dart end record every call the plugin makes back to Dart, and each call
        // is answered with success(null).
        dart.setMethodCallHandler((call, result) -> {
            reports.add(call);
            result.success(null);
        });

        // The rider is signed out here, so the reset is expected to end at once with a single
        // report instead of opening a step.
        dart.invokeMethod("resetPassword", null);

        assertEquals(1, reports.size());
        assertEquals("resetPassword", reports.get(0).method);
        // The single report names the method it answers and carries a type of 0, which this test
        // treats as the cancelled outcome.
        assertEquals(Collections.singletonMap("type", 0), reports.get(0).arguments);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    /**
     * Pops the next intent the shadow application recorded, asserts that it targets LoginActivity
     * and returns its EXTRA_STATE string. If no activity was started, the intent is null and the
     * test fails here.
     */
    private static String nextLoginState(Application app) {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(LoginActivity.EXTRA_STATE);
    }
}
