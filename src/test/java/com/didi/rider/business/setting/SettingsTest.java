/*
 * Opens settings pages by route through RoutedPage against a TestBackend. Each opened page is kept
 * in pages and closed in tearDown before the backend stops. The tests cover the home page's
 * backend rows and the About tap that starts an activity naming AboutPage, the about page's
 * upgrade panel after tapping the version row, and the switch and stepper states of order settings
 * and message subscriptions. clickable walks up from a text to the nearest clickable view, since
 * the text itself may not take the click.
 */
package com.didi.rider.business.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.didi.rfusion.widget.rswitch.RFSwitch;
import com.didi.rfusion.widget.stepper.RFStepper;
import com.didi.rider.business.setting.about.AboutPage;
import com.didi.rider.data.TestBackend;
import com.didi.rider.testing.RoutedPage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings pages as the drawer and the settings rows open them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private TestBackend backend;
    private final List<RoutedPage> pages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() {
        pages.forEach(RoutedPage::close);
        backend.stop();
    }

    private RoutedPage open(String route) {
        RoutedPage page = RoutedPage.open(route);
        pages.add(page);
        return page;
    }

    /** The settings row (or other clickable parent) that shows the text. */
    private static View clickable(View view) {
        // Recurses up the parents. With no clickable ancestor, the walk ends in a cast or null
        // failure rather than a return, and a null start view fails at once.
        return view.isClickable() ? view : clickable((View) view.getParent());
    }

    private static List<Boolean> switches(RoutedPage page) {
        // States in the order page.all returns the switches, so List.of(true, false) means the
        // first is on and the second off.
        return page.all(RFSwitch.class).stream().map(RFSwitch::isChecked).collect(Collectors.toList());
    }

    @Test
    public void homeShowsTheBackendRowsAndARowOpensItsPage() throws Exception {
        RoutedPage home = open("/main/setting");
        TestBackend.waitFor(() -> home.shows("Log out"));
        assertTrue(home.texts().containsAll(List.of("Order settings", "Account and security", "Message subscriptions",
                "Navigation", "Language", "About", "Log out")));
        // Storage holds 7 entries, one for each row, so the backend list was saved as well as
        // shown.
        assertEquals(7, new SettingEntityListStorage().getMenuItemList().size());

        clickable(home.find("About")).performClick();
        // The tap starts an activity whose "page" extra names the page to host.
        assertEquals(AboutPage.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getSerializableExtra("page"));
    }

    @Test
    public void aboutOffersTheNewerVersionInTheUpgradePanel() throws Exception {
        RoutedPage about = open("/main/setting_about");
        // The panel's button is absent before the version row is tapped.
        assertNull(about.find("Update now"));
        // Tapping the version row triggers the version check whose answer fills the panel.
        clickable(about.find("V2.0.24")).performClick();
        TestBackend.waitFor(() -> about.shows("New version 2.1.0"));
        assertTrue(about.shows("Faster maps."));
        assertTrue(about.shows("Update now"));
    }

    @Test
    public void orderSettingsShowTheirRowsSwitchesAndStepper() throws Exception {
        RoutedPage orders = open("/main/configuration");
        TestBackend.waitFor(() -> orders.shows("Cash orders"));
        assertTrue(orders.texts().containsAll(List.of("One by one", "In batches", "Card payment orders", "Delivery box")));
        assertEquals(List.of(true, false), switches(orders));
        RFStepper stepper = orders.all(RFStepper.class).get(0);
        // The stepper starts at 1 with a maximum of 3.
        assertEquals(1, stepper.getCurValue());
        assertEquals(3, stepper.getMaxValue());
    }

    @Test
    public void messageSubscriptionsShowTheirSwitches() throws Exception {
        RoutedPage subscriptions = open("/main/setting_message");
        TestBackend.waitFor(() -> subscriptions.shows("Reward notices"));
        assertTrue(subscriptions.shows("Order notices"));
        assertEquals(List.of(true, false), switches(subscriptions));
    }
}
