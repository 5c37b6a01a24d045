/*
 * Opens the trip list by route against the local test backend with the zone set to UTC. It checks
 * the day header and row text, then scrolls until the end-of-list text appears and checks that
 * exactly two list requests were sent. A second test empties the backend's trips and expects the
 * empty view, not the network-error message. tearDown closes the page, stops the backend and
 * restores the zone.
 */
package com.didi.rider.business.triplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.rider.R;
import com.didi.rider.data.TestBackend;
import com.didi.rider.testing.RoutedPage;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The trip history the drawer opens: the backend's trips two a page, grouped by day.
 */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryTest {

    private final TimeZone zone = TimeZone.getDefault();
    private TestBackend backend;
    private RoutedPage page;

    @Before
    public void setUp() throws Exception {
        // The backend's times are shown in the device's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() {
        page.close();
        backend.stop();
        TimeZone.setDefault(zone);
    }

    @Test
    public void pagesOfTripsByDayLoadMoreUntilNoMore() throws Exception {
        page = RoutedPage.open("/main/trip_list");
        TestBackend.waitFor(() -> page.shows("MXN 89.50"));
        // The day's header counts its trips and orders; the row shows the day and the time range.
        assertTrue(page.texts().toString(), page.shows("1 trip,2 orders"));
        // The row text has blank lines between the date and the time range, matched here as the
        // view renders them.
        assertTrue(page.shows("15/12/2025 \n\n10:00-11:00"));

        RecyclerView list = page.host.get().findViewById(R.id.rider_custom_recycler_view);
        // Each poll scrolls 400 pixels further, so the list reaches its end and asks for the next
        // page.
        TestBackend.waitFor(() -> {
            list.scrollBy(0, 400);
            return page.shows("No more trips");
        });
        assertTrue(page.texts().toString(), page.shows("MXN 0.00"));
        // Two requests: the first page and one more; showing "No more trips" must not trigger a
        // third.
        assertEquals(2, backend.server.received().stream().filter(r -> r.path.equals("trip/history/list")).count());
    }

    @Test
    public void noTripsShowTheEmptyView() throws Exception {
        // Set before opening, so the very first request already gets an empty list.
        backend.server.putData("trips", "[]");
        page = RoutedPage.open("/main/trip_list");
        TestBackend.waitFor(() -> page.shows("No trips yet"));
        // Rules out the error view, which would also leave the list without rows.
        assertFalse(page.shows(page.host.get().getString(R.string.rider_message_net_error)));
    }
}
