/*
 * Tests that RxBus.observe filters by type: the Integer 42 posted first is dropped, and only the
 * String reaches the String subscriber.
 */
package com.didi.rider.util.rxjava;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void postedEventReachesObserversOfItsType() {
        List<String> got = new ArrayList<>();
        RxBus.getInstance().observe(String.class).subscribe(got::add);
        RxBus.getInstance().post(42);
        RxBus.getInstance().post("online");
        assertEquals(1, got.size());
        assertEquals("online", got.get(0));
    }
}
