/*
 * Checks that RefreshThrottle.refreshIfStale passes a tag to its refresh callback only once twelve
 * hours have passed since that tag's last refresh. Time comes from a Clock subclass that the test
 * moves by hand.
 */
package com.google.android.libraries.navigation.internal.refresh;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.zw.e;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class RefreshThrottleTest {

    private static final class Clock extends com.google.android.libraries.navigation.internal.ss.b {
        long now = 1000L;

        @Override
        public long a() {
            // Returns whatever the test last set, so time moves only when the test changes now.
            return now;
        }
    }

    @Test
    public void eachTagIsRefreshedAtMostOnceInTwelveHours() {
        Clock clock = new Clock();
        List<e> refreshed = new ArrayList<>();
        RefreshThrottle throttle = new RefreshThrottle(refreshed::add, clock);

        throttle.refreshIfStale(3);
        throttle.refreshIfStale(4);
        // Exactly twelve hours later, tag 3 is stale again. One millisecond after that refresh, it
        // is not, so only one more refresh is recorded.
        clock.now += TimeUnit.HOURS.toMillis(12);
        throttle.refreshIfStale(3);
        clock.now += 1;
        throttle.refreshIfStale(3);

        assertEquals(Arrays.asList(e.a(3), e.a(4), e.a(3)), refreshed);
    }
}
