/*
 * Starts the backend and switches the app's language to Arabic before the test, then tears the
 * host activity down, stops the backend and restores the saved locale afterwards. The test opens a
 * web page inside the wrapper activity. It first checks that the toolbar's layout params use start
 * and end rather than left and right. It then shows the toolbar items and measures where they sit
 * after a layout pass.
 */
package com.didichuxing.drtl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.R;
import com.didi.rider.app.activity.WrapperActivity;
import com.didi.rider.app.hybird.RiderWebPage;
import com.didi.rider.data.TestBackend;
import com.didi.soda.web.config.WebConfig;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A page host opened in an Arabic locale: its toolbar's left and right alignments and margins follow the
 * reading direction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ar")
public class RtlMirroringTest {

    private TestBackend backend;
    private ActivityController<WrapperActivity> host;
    private Locale appLocale;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
        // The app's language, as the language setting switches it.
        appLocale = LocaleService.getInstance().getLocale();
        // The @Config qualifier sets the resource configuration, while this call switches the
        // language the app itself reports.
        LocaleService.getInstance().switchLocale(RuntimeEnvironment.getApplication(), "ar");
    }

    @After
    public void tearDown() {
        // Drives the host through the rest of its lifecycle so it does not outlive the test.
        host.pause().stop().destroy();
        backend.stop();
        // toLanguageTag gives the same tag form that was passed when switching to "ar".
        LocaleService.getInstance().switchLocale(RuntimeEnvironment.getApplication(), appLocale.toLanguageTag());
    }

    @Test
    public void toolbarOfAPageHostIsMirrored() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        WebConfig config = RiderWebPage.createDefaultConfig();
        config.url = "https://help.example/faq";
        // The page reads its config from this key.
        args.putParcelable("WebPage.Key.WebConfig", config);
        WrapperActivity.start(app, RiderWebPage.class, args);
        host = Robolectric.buildActivity(WrapperActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        WrapperActivity activity = host.get();

        TextView close = activity.findViewById(R.id.rider_iv_toolbar_close);
        TextView more = activity.findViewById(R.id.rider_tv_toolbar_more);
        // 56 dp in pixels for the current density; at density 1 this is 56.
        int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                activity.getResources().getDisplayMetrics()));
        // A start margin, which in a right-to-left layout lies on the right side.
        assertEquals(margin, ((ViewGroup.MarginLayoutParams) close.getLayoutParams()).getMarginStart());
        // Only the relative horizontal bits are kept, so END passes while a plain RIGHT gravity
        // would not compare equal.
        assertEquals(Gravity.END, ((FrameLayout.LayoutParams) more.getLayoutParams()).gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);

        // Shown, the right-aligned item stands at the left edge, the close button a margin from the right.
        close.setVisibility(View.VISIBLE);
        more.setVisibility(View.VISIBLE);
        more.setText("Edit");
        // Runs the layout pass so that getLeft, getRight and the parent's width are set.
        shadowOf(Looper.getMainLooper()).idle();
        int width = ((View) more.getParent()).getWidth();
        // END in right-to-left places the item at the parent's left edge.
        assertEquals(0, more.getLeft());
        assertEquals(width - margin, close.getRight());
    }
}
