/*
 * Checks that a method woven by the build still runs its own body and returns its value:
 * ActivityManager.getInstance gives a non-null object, and the same object on a second call.
 */
package com.didi.rider.business.statistics;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.didi.rider.app.activity.manager.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MethodAspectTest {

    @Test
    public void wovenMethodRunsItsBodyAndReturnsItsResult() {
        // getInstance goes through MethodAspect.traceMethod and the method tracer to its body.
        ActivityManager manager = ActivityManager.getInstance();
        assertNotNull(manager);
        assertSame(manager, ActivityManager.getInstance());
    }
}
