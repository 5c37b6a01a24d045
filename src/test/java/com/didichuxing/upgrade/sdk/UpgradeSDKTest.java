/*
 * Checks the upgrade SDK's settings and flows under Robolectric: the channel setting, the download
 * retry counter, the dialog's ignore button, and handing a downloaded package to the installer.
 * UpgradeConfig fields and the SDK singleton outlive a test, so tests that change them restore the
 * old values in finally blocks. FileProvider's root cache is cleared before and after each test so
 * that each test's own files folder is used.
 */
package com.didichuxing.upgrade.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.bean.DownloadEntity;
import com.didichuxing.upgrade.bean.UpdateResponse;
import com.didichuxing.upgrade.util.ApkInstaller;
import com.didichuxing.upgrade.view.DialogHelper;
import com.didichuxing.upgrade.view.UpgradeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * The upgrade SDK's settings as a host app makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeSDKTest {

    /** FileProvider keeps its roots per authority for the process, but each test has its own files folder. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field of the androidx FileProvider. It is reached by
        // reflection, and get(null) works because the field is static.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void channelIsKeptApartFromTheDownloadDirectory() {
        // The value is read before setChannel so that the assert can show the channel did not
        // overwrite the download directory.
        String downloadDir = UpgradeConfig.downloadDir;

        UpgradeSDK.getInstance().setChannel("google_play");

        assertEquals("google_play", UpgradeConfig.channel);
        assertEquals(downloadDir, UpgradeConfig.downloadDir);
    }

    @Test
    public void theLogLevelLeavesTheDownloadRetriesAsTheyAre() {
        UpgradeSDK sdk = UpgradeSDK.getInstance();
        // The old level is saved so that finally can put it back, because UpgradeConfig fields are
        // static and shared with later tests.
        int logLevel = UpgradeConfig.logLevel;
        UpgradeConfig.logLevel = Log.ERROR;
        sdk.downloadEntity = new DownloadEntity();
        try {
            // Two retries, then the third failure gives up and resets the count.
            for (int i = 0; i < 3; i++) {
                sdk.callback.onDownloadFailed(1, "timeout");
            }
            // A count of 0 rather than 3 shows that the give-up path ran and reset the counter.
            assertEquals(0, sdk.retryCount);
        } finally {
            UpgradeConfig.logLevel = logLevel;
            // The count is reset in finally because the SDK is a singleton, and a failed assert
            // would otherwise leave a nonzero count for other tests.
            sdk.retryCount = 0;
        }
    }

    @Test
    public void ignoringTheDialogTellsItsListenerItClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateResponse response = new UpdateResponse();
        response.title = "New version";
        response.content = "Faster";
        response.buttonText = "Update";
        // A one-element array lets the anonymous listener set a flag the test can read, because
        // captured locals must be effectively final.
        boolean[] dismissed = new boolean[1];
        DialogHelper.getInstance().show(activity, response, new UpgradeDialog.DialogListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onClickIgnore() {
            }

            @Override
            public void onClickConfirm(UpdateResponse updateResponse) {
            }

            @Override
            public void onDismiss() {
                dismissed[0] = true;
            }
        });
        // Robolectric keeps the most recently shown dialog, which is the one DialogHelper just
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Only the ignore button is pressed, so onDismiss must fire from that click alone.
        dialog.findViewById(R.id.iv_upgrade_btn_ignore).performClick();

        assertTrue(dismissed[0]);
    }

    @Test
    public void theDownloadedPackageGoesToTheInstallerAsAContentUri() {
        Application app = RuntimeEnvironment.getApplication();
        File apk = ApkInstaller.createFile(app, "upgrade.apk");

        // The asserts below expect a content Uri with a read grant rather than a file path, so
        // that the installer can open the file.
        ApkInstaller.install(app, apk.getAbsolutePath());

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("content", started.getData().getScheme());
        // FLAG_GRANT_READ_URI_PERMISSION lets the started activity read the content Uri without
        // holding its own permission.
        assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
