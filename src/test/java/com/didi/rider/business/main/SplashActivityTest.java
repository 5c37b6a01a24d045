/*
 * Launches SplashActivity through the package's launch intent, which also proves the manifest
 * makes it the launcher. Each test then checks what it starts next. A signed-in rider reaches the
 * main screen even when every permission is refused. Nobody signed in, with all permissions held,
 * leads to the login entry. A disconnected active network brings up the NetAlertDialog. tearDown
 * logs out after every test so that a sign-in never carries over.
 */
package com.didi.rider.business.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didi.foundation.sdk.login.LoginService;
import com.didi.rider.business.splash.NetAlertDialog;
import com.didi.unifylogin.base.view.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The launcher as the manifest starts it: permissions first, then the main screen or the login
 * entry; a warning while there is no network.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The order matters: assertArrayEquals compares this array element by element with the one the
     * activity requests.
     */
    private static final String[] REQUIRED = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @After
    public void tearDown() {
        LoginService.getInstance().logout(null);
    }

    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launch intent, rather than naming the class, checks the manifest's
        // launcher entry before the activity is built with that intent.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static Class<?> nextScreen(SplashActivity activity) throws ClassNotFoundException {
        // Idling first lets any deferred startActivity call run. getNextStartedActivity also takes
        // the intent off the queue, and a null intent here fails with an exception.
        ShadowLooper.idleMainLooper();
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void asksForPermissionsThenOpensTheMainScreenForASignedInRider() throws Exception {
        // The sign-in has to happen before launch, because the next screen depends on it.
        LoginService.getInstance().signInForTest("1", "rider-token", "5550100");
        SplashActivity activity = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(REQUIRED, request.requestedPermissions);

        // Refused permissions still let the rider in.
        int[] denied = new int[REQUIRED.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The results go straight to the activity under the request's own code, every entry
        // denied.
        activity.onRequestPermissionsResult(request.requestCode, REQUIRED, denied);
        assertEquals(RiderMainActivity.class, nextScreen(activity));
        // The splash finishes itself once it has handed over to the main screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensTheLoginEntryWhenNobodyIsSignedIn() throws Exception {
        // With every permission already held, no permission result has to be delivered before the
        // next screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(REQUIRED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        assertEquals(LoginActivity.class, nextScreen(launch()));
    }

    @Test
    public void warnsWhenThereIsNoNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network becomes the active network before launch, so the check at
        // start sees it.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        launch();
        // Shown dialogs stay in the list after they close, so the filter also requires the dialog
        // to still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof NetAlertDialog && d.isShowing()));
    }
}
