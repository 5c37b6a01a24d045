/*
 * Robolectric test of a notification tap. PushActivity reads the link from the payload extra and
 * finishes. With no main screen running, it starts RiderMainActivity first, and once the main
 * looper idles the main screen starts the web page with the link's address. Controllers are
 * destroyed and the backend stopped in finally, even on failure.
 */
package com.didi.rider.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.didi.rider.app.hybird.RiderWebPage;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** A notification tap opens PushActivity, which opens the push's link. */
@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {

    @Test
    public void aTappedPushWithAWebLinkOpensTheWebPageWithThatAddress() throws Exception {
        TestBackend backend = TestBackend.start(true);
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        // The payload is a JSON string, and androidPushLink is the field the activity follows.
        Intent tap = new Intent(app, PushActivity.class)
                .putExtra("payload", "{\"androidPushLink\":\"https://help.example/news?id=3\"}");
        ActivityController<RiderMainActivity> main = null;
        ActivityController<WrapperActivity> host = null;
        try {
            // PushActivity is expected to be finishing right after setup, having handed the link
            // on.
            assertTrue(Robolectric.buildActivity(PushActivity.class, tap).setup().get().isFinishing());
            // With no main screen up, the link starts it.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(RiderMainActivity.class.getName(), started.getComponent().getClassName());
            main = Robolectric.buildActivity(RiderMainActivity.class, started).setup();
            // The web page is started from work the main screen posts, so the looper must idle
            // before the next started activity is read.
            shadowOf(Looper.getMainLooper()).idle();

            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(RiderWebPage.class, web.getSerializableExtra("page"));
            host = Robolectric.buildActivity(WrapperActivity.class, web).setup();
            // The page is taken from the host's page instrument, and its WebConfig must carry the
            // payload's address unchanged.
            RiderWebPage page = (RiderWebPage) host.get().createPageInstrument().getPage();
            assertEquals("https://help.example/news?id=3", page.getWebConfig().url);
        } finally {
            // These stay null when an assertion fails before they are built. The checks let
            // finally still stop the backend.
            if (host != null) {
                host.pause().stop().destroy();
            }
            if (main != null) {
                main.pause().stop().destroy();
            }
            backend.stop();
        }
    }
}
