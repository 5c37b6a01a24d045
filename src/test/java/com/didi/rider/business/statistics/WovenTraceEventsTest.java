/*
 * Checks events sent by annotated methods from the app's real flows rather than by direct calls.
 * One test toggles the rider online and reads the overlay-permission event. The other stores a
 * Navigation menu item and opens the main screen against the test backend. It taps the fourth menu
 * entry, builds the settings page from the intent that tap started, and taps the Navigation row.
 * The main looper is idled after each step so posted work and event sends finish before the
 * asserts.
 */
package com.didi.rider.business.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.rider.R;
import com.didi.rider.app.activity.WrapperActivity;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.business.setting.CommonSettingItemView;
import com.didi.rider.business.setting.SettingEntityListStorage;
import com.didi.rider.data.TestBackend;
import com.didi.rider.net.entity.MenuItemEntity;
import com.didi.rider.state.RiderStateMachine;
import com.didichuxing.omega.sdk.common.event.OmegaEvent;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** The @TraceEvent methods the build weaves send their events from the app's own flows. */
@RunWith(RobolectricTestRunner.class)
public class WovenTraceEventsTest {

    @Test
    public void goingOnlineSendsTheOverlayPermissionState() {
        // The start posted on the main looper starts the delivery service.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadowed overlay permission is what the event reports as permission_granted.
        ShadowSettings.setCanDrawOverlays(true);

        RiderStateMachine.getInstance().setOnline(true);
        // Going back offline keeps later tests from starting with the rider online.
        RiderStateMachine.getInstance().setOnline(false);

        // The main screen is not up: only the permission gives 1 here.
        assertEquals(1, TrackedEvents.last("sailing_d_x_draw_overlay_permission_en").getAttr("permission_granted"));
    }

    @Test
    public void menuAndSettingsClicksSendTheirEvents() throws Exception {
        TestBackend backend = TestBackend.start(true);
        MenuItemEntity nav = new MenuItemEntity();
        nav.title = "Navigation";
        nav.url = "gsodarider://rider.app.example/main/setting_nav";
        // Saved before the main screen opens, so the settings page can find this item in storage.
        new SettingEntityListStorage().saveMenuItemList(Collections.singletonList(nav));
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RiderMainActivity> main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        ActivityController<WrapperActivity> host = null;
        try {
            RecyclerView menu = main.get().findViewById(R.id.rider_rv_main_navigation_menus);
            // The adapter fills from the backend asynchronously, so the wait is for four entries
            // and a laid-out view at index 3, the fourth entry.
            TestBackend.waitFor(() -> menu.getAdapter().getItemCount() == 4 && menu.getChildAt(3) != null);
            // Clearing first makes getNextStartedActivity below return the intent from this click,
            // not one left over from setup.
            shadowOf(app).clearNextStartedActivities();
            menu.getChildAt(3).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(7, TrackedEvents.last("sailing_d_x_menu_button_ck").getAttr("type"));

            Intent settings = shadowOf(app).getNextStartedActivity();
            // The settings screen is built from the captured intent, so it receives what the click
            // put in it.
            host = Robolectric.buildActivity(WrapperActivity.class, settings).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(TrackedEvents.last("tech_sailing_d_x_settings_show").getAttr("time"));
            // The stored menu and the one the backend then sends both hold Navigation.
            View item = find(host.get().createPageInstrument().getPage().getView(), "Navigation");
            item.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            OmegaEvent click = TrackedEvents.last("sailing_d_x_settings_ck");
            // clickType is compared with the string "6", so the attribute is recorded as text, not
            // a number.
            assertEquals("6", click.getAttr("clickType"));
        } finally {
            // host stays null when a failure comes before the settings screen is built, so only a
            // built screen is torn down.
            if (host != null) {
                host.pause().stop().destroy();
            }
            main.pause().stop().destroy();
            backend.stop();
        }
    }

    /**
     * Depth-first search for the first CommonSettingItemView that holds text matching title by
     * findViewsWithText. It returns the item row itself, not the text view, so the click goes to
     * the row; it returns null when nothing matches.
     */
    private static View find(View view, String title) {
        if (view instanceof CommonSettingItemView) {
            ArrayList<View> titles = new ArrayList<>();
            view.findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT);
            if (!titles.isEmpty()) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
