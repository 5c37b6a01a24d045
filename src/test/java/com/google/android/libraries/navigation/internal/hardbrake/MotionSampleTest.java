/*
 * Checks that MotionSample keeps its timestamp and that its norm skips NaN components: {3, NaN, 4}
 * gives sqrt(9 + 16) = 5, and an all-NaN sample gives 0.
 */
package com.google.android.libraries.navigation.internal.hardbrake;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MotionSampleTest {

    @Test
    public void normSkipsMissingComponents() {
        MotionSample sample = MotionSample.create(5L, new float[] {3f, Float.NaN, 4f});
        assertEquals(5L, sample.timestamp());
        assertEquals(5f, sample.norm(), 1e-6f);
        assertEquals(0f, MotionSample.create(6L, new float[] {Float.NaN}).norm(), 0f);
    }
}
