package com.didichuxing.upgrade.sdk;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.didichuxing.upgrade.bean.DownloadEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The upgrade SDK's settings as a host app makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeSDKTest {

    @Test
    public void channelIsKeptApartFromTheDownloadDirectory() {
        String downloadDir = UpgradeConfig.downloadDir;

        UpgradeSDK.getInstance().setChannel("google_play");

        assertEquals("google_play", UpgradeConfig.channel);
        assertEquals(downloadDir, UpgradeConfig.downloadDir);
    }

    @Test
    public void theLogLevelLeavesTheDownloadRetriesAsTheyAre() {
        UpgradeSDK sdk = UpgradeSDK.getInstance();
        int logLevel = UpgradeConfig.logLevel;
        UpgradeConfig.logLevel = Log.ERROR;
        sdk.downloadEntity = new DownloadEntity();
        try {
            // Two retries, then the third failure gives up and resets the count.
            for (int i = 0; i < 3; i++) {
                sdk.callback.onDownloadFailed(1, "timeout");
            }
            assertEquals(0, sdk.retryCount);
        } finally {
            UpgradeConfig.logLevel = logLevel;
            sdk.retryCount = 0;
        }
    }
}
