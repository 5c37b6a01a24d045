/*
 * Checks that EventCode.forNumber gives back each constant from its own number and null for
 * numbers outside the set. The loop also checks that the value map accepts every constant's a()
 * value, and it records the largest number so that max + 1 and -1 serve as numbers that match no
 * constant.
 */
package com.google.android.libraries.navigation.internal.eventlog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventCodeTest {

    @Test
    public void forNumberGivesEachConstantByItsNumberAndNullForOthers() {
        int max = 0;
        for (EventCode code : EventCode.values()) {
            assertSame(code, EventCode.forNumber(code.getNumber()));
            assertTrue(EventCode.getValueMap().a(code.a()));
            max = Math.max(max, code.getNumber());
        }
        assertNull(EventCode.forNumber(max + 1));
        assertNull(EventCode.forNumber(-1));
        assertFalse(EventCode.getValueMap().a(max + 1));
    }
}
