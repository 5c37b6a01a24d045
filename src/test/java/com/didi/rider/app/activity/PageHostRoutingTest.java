/*
 * Robolectric test of the page host. It checks that WrapperActivity shows a page started directly,
 * with that page's toolbar title. It also checks that Router URLs open host pages or start
 * activities, and that Flutter routes carry their path and parameters. Each started Intent is read
 * from the application's shadow and built with host(), which keeps every controller so tearDown
 * can destroy it. The main screen is built first and stopped last, and the backend is stopped
 * after all of them.
 */
package com.didi.rider.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.didi.rider.R;
import com.didi.rider.app.hybird.RiderWebPage;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.business.message.MessageTypeListPage;
import com.didi.rider.business.setting.SettingPage;
import com.didi.rider.data.TestBackend;
import com.didi.soda.router.Router;
import com.didi.soda.web.config.WebConfig;

import io.flutter.embedding.android.RiderFlutterPage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Pages open in the page host activity, by WrapperActivity.start or by their route URL.
 */
@RunWith(RobolectricTestRunner.class)
public class PageHostRoutingTest {

    private TestBackend backend;
    /**
     * Every host built through host() is kept here so tearDown can destroy it. Otherwise its
     * lifecycle would be left open for later tests.
     */
    private final List<ActivityController<WrapperActivity>> hosts = new ArrayList<>();
    private ActivityController<RiderMainActivity> main;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() {
        // Hosts are torn down before the main screen, and the backend stops last. main is used
        // without a null check, so the test must build it.
        hosts.forEach(host -> host.pause().stop().destroy());
        main.pause().stop().destroy();
        backend.stop();
    }

    /**
     * The main looper is idled after setup so that work posted by the page has run before the
     * caller asserts. The newest controller is the last one in the list.
     */
    private WrapperActivity host(Intent intent) {
        hosts.add(Robolectric.buildActivity(WrapperActivity.class, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return hosts.get(hosts.size() - 1).get();
    }

    @Test
    public void startedPageShowsWithItsTitleAndRoutesOpenTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        // Pages open over the main screen, whose panel over the map is a Flutter page too.
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        // This clears whatever the main screen started during setup, so the next started activity
        // is the one WrapperActivity.start records.
        shadowOf(app).clearNextStartedActivities();
        Bundle args = new Bundle();
        WebConfig config = RiderWebPage.createDefaultConfig();
        config.url = "https://help.example/faq";
        // The host page reads its config and toolbar title from these two argument keys. The title
        // value is checked in the toolbar below.
        args.putParcelable("WebPage.Key.WebConfig", config);
        args.putSerializable("title", "Help");
        WrapperActivity.start(app, RiderWebPage.class, args);
        WrapperActivity web = host(shadowOf(app).getNextStartedActivity());
        assertTrue(web.createPageInstrument().getPage() instanceof RiderWebPage);
        assertEquals("Help", ((TextView) web.findViewById(R.id.rider_tv_toolbar_title)).getText().toString());

        // A full scheme-and-host route for a page starts a WrapperActivity that hosts that page.
        assertTrue(Router.getInstance().path("gsodarider://rider.didichuxing.com/main/setting").open());
        WrapperActivity setting = host(shadowOf(app).getNextStartedActivity());
        assertTrue(setting.createPageInstrument().getPage() instanceof SettingPage);

        // A push link carries the bare path; an activity's route starts the activity.
        assertTrue(Router.getInstance().path("/main/message").open());
        // With only a path, the route still resolves. The page class travels in the "page" extra.
        assertEquals(MessageTypeListPage.class, shadowOf(app).getNextStartedActivity().getSerializableExtra("page"));
        assertTrue(Router.getInstance().path("gsodarider://rider.didichuxing.com/main").open());
        assertEquals(RiderMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // This route resolves to the Flutter page class. The route tail becomes the "path" extra,
        // and the putString values become the "params" bundle.
        assertTrue(Router.getInstance().path("gsodarider://rider.didichuxing.com/main/trip_detail").putString("tripId", "t1").open());
        Intent flutter = shadowOf(app).getNextStartedActivity();
        assertEquals(RiderFlutterPage.class, flutter.getSerializableExtra("page"));
        assertEquals("/trip_detail", flutter.getStringExtra("path"));
        assertEquals("t1", flutter.getBundleExtra("params").getString("tripId"));
        assertTrue(host(flutter).createPageInstrument().getPage() instanceof RiderFlutterPage);
    }
}
