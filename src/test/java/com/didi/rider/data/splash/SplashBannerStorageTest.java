/*
 * Saves a splash banner through one SplashBannerStorage and reads every field back through a
 * second. It then clears through a third and expects a fourth to find nothing, so the data has to
 * live in shared storage rather than in an instance.
 */
package com.didi.rider.data.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashBannerStorageTest {

    @Before
    public void setUp() {
        // The application's start hands the Application to the foundation listener; while the
        // service registry is left out of the build, the test does it.
        new FoundationApplicationListener().attachBaseContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theStoredBannerIsReadBackByAnotherStorageUntilCleared() {
        new SplashBannerStorage().setData(new SplashBannerStorage.SplashBannerEntity(
                "https://img.example/banner.png", "gsodarider://rider.didichuxing.com/main/setting", 1765900000L, "b1"));

        SplashBannerStorage.SplashBannerEntity banner = new SplashBannerStorage().getData();
        assertEquals("https://img.example/banner.png", banner.imageUrl);
        assertEquals("gsodarider://rider.didichuxing.com/main/setting", banner.redirectUrl);
        assertEquals(1765900000L, banner.expireAt);
        assertEquals("b1", banner.id);

        new SplashBannerStorage().clear();
        // After clear, getData returns null rather than an empty banner.
        assertNull(new SplashBannerStorage().getData());
    }
}
