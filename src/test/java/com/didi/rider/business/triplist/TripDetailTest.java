package com.didi.rider.business.triplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.didi.rider.R;
import com.didi.rider.data.TestBackend;
import com.didi.rider.testing.RoutedPage;

import java.util.TimeZone;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A trip's detail and one delivery's detail, opened by the links that carry their ids.
 */
@RunWith(RobolectricTestRunner.class)
public class TripDetailTest {

    private static final String RETRY = "Network error, tap to retry";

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

    private long requests(String path) {
        return backend.server.received().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void tripShowsItsTimeTotalAndOrders() throws Exception {
        page = RoutedPage.open("/main/trip_detail?tripId=T1003");
        TestBackend.waitFor(() -> page.shows("MXN 89.50"));
        assertTrue(page.texts().toString(), page.shows("15/12/2025 10:00 ~ 11:00 2 orders"));
        // The first order: its customer, shop, time range and fee.
        assertTrue(page.shows("Ana"));
        assertTrue(page.shows("Tacos El Rey"));
        assertTrue(page.shows("15/12/2025 10:00 ~ 10:30"));
        assertTrue(page.shows("MXN 49.50"));
    }

    @Test
    public void stationIconOpensAndClosesItsGroup() throws Exception {
        page = RoutedPage.open("/main/trip_detail?tripId=T1003");
        TestBackend.waitFor(() -> page.shows("MXN 89.50"));
        View icon = page.host.get().findViewById(R.id.rider_iv_page_order_detail_station_info);
        View group = page.host.get().findViewById(R.id.rider_custom_station_group);
        assertEquals(View.GONE, group.getVisibility());
        // A tap within 500 ms of the last one is dropped.
        Thread.sleep(600);
        icon.performClick();
        assertEquals(View.VISIBLE, group.getVisibility());
        Thread.sleep(600);
        icon.performClick();
        assertEquals(View.GONE, group.getVisibility());
    }

    @Test
    public void unknownTripShowsRetryThatAsksAgain() throws Exception {
        page = RoutedPage.open("/main/trip_detail?tripId=T9");
        TestBackend.waitFor(() -> page.shows(RETRY));
        page.host.get().findViewById(R.id.rider_custom_empty_layout).performClick();
        TestBackend.waitFor(() -> requests("trip/history/detail") == 2);
    }

    @Test
    public void deliveryShowsShopCustomerItemsAndFees() throws Exception {
        page = RoutedPage.open("/main/deliver_detail?deliveryId=D3002&tripId=T1003");
        TestBackend.waitFor(() -> page.shows("Luis"));
        assertTrue(page.texts().toString(), page.shows("Order #18"));
        assertTrue(page.shows("15/12/2025 10:30 ~ 11:00"));
        assertTrue(page.shows("Av. Reforma 120"));
        assertTrue(page.shows("Quesadilla"));
        assertTrue(page.shows("x2"));
        assertTrue(page.shows("MXN 40.00"));
        assertTrue(page.shows("Cash collected"));
        assertTrue(page.shows("MXN 120.00"));
        // The loading state shows the loading view its layout holds.
        assertNotNull(page.host.get().findViewById(R.id.rider_custom_loading_layout).findViewById(R.id.rider_custom_loadView));
    }

    @Test
    public void protectedCallAsksForTheShownDelivery() throws Exception {
        page = RoutedPage.open("/main/deliver_detail?deliveryId=D3001&tripId=T1003");
        TestBackend.waitFor(() -> page.shows("Ana"));
        assertEquals("D3001", callProtected().params.get("orderId"));
    }

    @Test
    public void protectedCallOffersTheRiderPhone() throws Exception {
        page = RoutedPage.open("/main/deliver_detail?deliveryId=D3001&tripId=T1003");
        TestBackend.waitFor(() -> page.shows("Ana"));
        // The phone row holds the signed-in rider's phone, and that is what is sent.
        assertEquals("5550100", callProtected().params.get("peerPhone"));
    }

    /** Taps the customer's phone, confirms the notice and the phone dialog, and returns the request it sends. */
    private BackendServer.Request callProtected() throws Exception {
        page.host.get().findViewById(R.id.rider_custom_customer_phone).performClick();
        // The first protected call shows the notice, then the phone dialog. A tap within 500 ms
        // of the last one is dropped, here and in the next test.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(600);
            page.find("Confirm").performClick();
        }
        TestBackend.waitFor(() -> requests("common/phone/precall") == 1);
        Thread.sleep(600);
        return backend.server.received().stream().filter(r -> r.path.equals("common/phone/precall")).findFirst().get();
    }

    @Test
    public void unknownDeliveryShowsRetry() throws Exception {
        page = RoutedPage.open("/main/deliver_detail?deliveryId=D9&tripId=T1003");
        TestBackend.waitFor(() -> page.shows(RETRY));
        assertEquals(1, requests("trip/delivery/info"));
    }
}
