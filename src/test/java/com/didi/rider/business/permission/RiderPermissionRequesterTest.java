/*
 * Drives RiderPermissionRequester on a plain AppCompat host. The callback records each outcome as
 * a string in results, so the tests can assert both order and count. When the required set is
 * granted, an explanatory dialog comes before a second request for background location, and
 * refusing that second request still ends in "granted". Refusing the required set reports "denied"
 * and shows no dialog. setUp first runs the foundation application listener, which prepares the
 * storages that PermissionStorage reads.
 */
package com.didi.rider.business.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RiderPermissionRequesterTest {
    /**
     * Must match the requester's array in order, since assertArrayEquals compares element by
     * element.
     */
    private static final String[] REQUIRED = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * A new test instance per test method gives each test an empty list.
     */
    private final List<String> results = new ArrayList<>();

    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onPermissionGranted() {
            results.add("granted");
        }

        @Override
        public void onPermissionDenied() {
            results.add("denied");
        }

        @Override
        public void goSetting() {
            results.add("goSetting");
        }
    };

    @Before
    public void keepTheApplication() {
        // What the registered application listener does at start, for the storages.
        new FoundationApplicationListener().onCreate(RuntimeEnvironment.getApplication());
    }

    private AppCompatActivity startActivity() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    /**
     * Returns count copies of result; a count of 0 gives an empty array.
     */
    private static int[] all(int result, int count) {
        int[] results = new int[count];
        java.util.Arrays.fill(results, result);
        return results;
    }

    @Test
    public void asksForTheRequiredPermissionsThenForBackgroundLocation() {
        AppCompatActivity activity = startActivity();
        RiderPermissionRequester requester = new RiderPermissionRequester(activity, callback);
        // A fresh activity holds none of the permissions, so a request is needed.
        assertTrue(requester.isPermissionRequestNeeded());

        requester.requestPermission();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(REQUIRED, request.requestedPermissions);

        // The permissions are granted on the application before the results are delivered, so the
        // app's permission state matches the array passed next.
        shadowOf(activity.getApplication()).grantPermissions(REQUIRED);
        requester.onRequestPermissionsResult(activity, request.requestCode, REQUIRED,
                all(PackageManager.PERMISSION_GRANTED, REQUIRED.length));
        ShadowLooper.idleMainLooper();

        // With the required set held, the background location prompt explains itself first.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No callback has fired yet; the flow is waiting on the dialog.
        assertTrue(results.isEmpty());
        // The positive button leads to the second request, which holds background location alone.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, request.requestedPermissions);

        // A refused background location still lets the rider in.
        requester.onRequestPermissionsResult(activity, request.requestCode,
                new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, all(PackageManager.PERMISSION_DENIED, 1));
        // A new PermissionStorage reads a count of 1, so the count is kept in storage, not in the
        // requester.
        assertEquals(1, new PermissionStorage().getRequestCount());
        // Exactly one "granted" and no "goSetting", even though background location was refused.
        assertEquals(java.util.Collections.singletonList("granted"), results);
    }

    @Test
    public void refusedRequiredPermissionsAreReportedAsDenied() {
        AppCompatActivity activity = startActivity();
        RiderPermissionRequester requester = new RiderPermissionRequester(activity, callback);
        requester.requestPermission();
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;

        // All denied under the first request's code, so no background dialog follows.
        requester.onRequestPermissionsResult(activity, code, REQUIRED, all(PackageManager.PERMISSION_DENIED, REQUIRED.length));
        assertEquals(java.util.Collections.singletonList("denied"), results);
        // Passes when no dialog was ever shown, or when the latest one is closed.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Public and static so Robolectric can construct it. An AppCompatActivity needs an AppCompat
     * theme, and setTheme must run before super.onCreate to take effect.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }
}
