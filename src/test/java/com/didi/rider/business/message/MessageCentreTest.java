/*
 * Opens the message centre by route through RoutedPage against a TestBackend. The test pulls to
 * refresh to sync the messages, taps into the System list and then into one message's detail. It
 * then checks three things: reading that message posts message/read, the System red point clears,
 * and Rewards keeps its own red point. Every opened page goes through add(), so tearDown closes
 * them all before the backend stops. Helpers find rows by the text they show and send a downward
 * drag.
 */
package com.didi.rider.business.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.didi.rider.R;
import com.didi.rider.data.TestBackend;
import com.didi.rider.testing.RoutedPage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message centre the drawer opens, with the rider's messages on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    private TestBackend backend;
    /**
     * Kept in opening order; the types page stays open behind the later pages, so its red points
     * can be checked at the end.
     */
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

    private RoutedPage add(RoutedPage page) {
        pages.add(page);
        return page;
    }

    /** The list row that shows the text. */
    private static View row(RoutedPage page, String text) {
        // Only attached children are searched, so a row scrolled out of view is not found.
        ViewGroup list = page.host.get().findViewById(R.id.rider_custom_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (RoutedPage.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure lists every text on the page, to show what was there instead.
        throw new AssertionError("no row " + text + " in " + page.texts());
    }

    private static void pull(View view) {
        // All events share one down time and one event time. x stays at 100 while y goes 10, 400,
        // 800, so the drag runs 790 pixels downward before lifting at 800.
        long time = SystemClock.uptimeMillis();
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_MOVE, 800}, {MotionEvent.ACTION_UP, 800}}) {
            // step[0] holds the action code as a float and is cast back to int here.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, (int) step[0], 100, step[1], 0));
        }
    }

    private static boolean redPoint(RoutedPage page, String type) {
        return row(page, type).findViewById(R.id.rider_iv_red_point).getVisibility() == View.VISIBLE;
    }

    @Test
    public void typesOpenTheirListsAndAMessageItsDetailWhichIsMarkedRead() throws Exception {
        // Nothing is stored yet: the rider pulls the list down, which syncs the messages.
        RoutedPage types = add(RoutedPage.open("/main/message"));
        // The type list request is awaited first, so the pull comes after the page's own first
        // load.
        TestBackend.waitFor(() -> backend.received("message/type/list"));
        pull(types.host.get().findViewById(R.id.rider_custom_pull_refresh));
        TestBackend.waitFor(() -> types.shows("Rewards") && types.shows("System"));
        assertTrue(redPoint(types, "System"));
        assertTrue(redPoint(types, "Rewards"));

        row(types, "System").performClick();
        // started() picks up the page that the row click started.
        RoutedPage list = add(RoutedPage.started());
        TestBackend.waitFor(() -> list.shows("Welcome"));
        assertTrue(list.shows("App update"));
        assertTrue(RoutedPage.texts(row(list, "Welcome")).containsAll(List.of("Your account is active.", "Unread")));
        // Only unread messages carry the "Unread" label; App update has none.
        assertFalse(RoutedPage.texts(row(list, "App update")).contains("Unread"));

        row(list, "Welcome").performClick();
        RoutedPage detail = add(RoutedPage.started());
        assertTrue(detail.texts().toString(), detail.shows("Message details") && detail.shows("Your account is active."));
        // The read request must carry the opened message's id in its mid parameter.
        TestBackend.waitFor(() -> backend.server.received().stream()
                .anyMatch(r -> r.path.equals("message/read") && "501".equals(r.params.get("mid"))));
        // The still-open types page updates without being refreshed: System clears, while Rewards
        // keeps its point.
        TestBackend.waitFor(() -> !redPoint(types, "System"));
        assertTrue(redPoint(types, "Rewards"));
    }
}
