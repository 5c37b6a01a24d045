/*
 * Checks how HeadingAnimator's offset moves over time, using a clock that returns nowMs so the
 * test sets the time.
 */
package com.google.android.libraries.navigation.internal.snapping;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.gmm.map.api.model.SpringValue;
import com.google.android.libraries.navigation.internal.util.BusinessAgent;

import org.junit.Test;

public class HeadingAnimatorTest {
    private long nowMs = 5000;

    @Test
    public void theOffsetStartsAtTheSpringStartAndSettlesOnItsTargetLessTheOffset() {
        BusinessAgent clock = new BusinessAgent() {
            @Override
            public long now() {
                return nowMs;
            }
        };
        HeadingAnimator animator = new HeadingAnimator(clock, new SpringValue(30.0, 10.0), 10f);

        // The spring starts at 30 and targets 10, with an offset of 10, so at the start the result
        // is 30 − 10 = 20.
        assertEquals(20f, animator.currentOffset(), 0.001f);
        nowMs += 2000;
        // After 2000 ms the spring has settled at 10, so 10 − 10 gives 0, within 0.5.
        assertEquals(0f, animator.currentOffset(), 0.5f);
    }
}
