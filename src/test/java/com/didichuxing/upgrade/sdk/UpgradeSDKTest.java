package com.didichuxing.upgrade.sdk;

import static org.junit.Assert.assertEquals;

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
}
